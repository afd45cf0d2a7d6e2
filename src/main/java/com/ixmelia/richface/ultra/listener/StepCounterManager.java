/*
 * Turns the step counter's running total into an accumulated count kept in ConfigData. Each event
 * adds the difference between the new total and previousSteps to builtInSteps, then stores the
 * total as the new baseline. The raw total is then passed to the listener.
 */
package com.ixmelia.richface.ultra.listener;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import com.ixmelia.richface.shared.settings.ConfigData;

public class StepCounterManager implements SensorEventListener {

    private static final String TAG = "StepCounterManager";
    private CountStepListener mCountStepListener;
    private SensorManager sensorManager;
    private Sensor mSensor;

    public StepCounterManager(Context context, CountStepListener listener) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        }
        mCountStepListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float stepsValue = event.values[0];
        Log.d(TAG, "setStepsValue() called with: value = [" + stepsValue + "] and prev steps " + ConfigData.get().previousSteps);
        // A zero baseline marks the first reading: the total is only recorded and the count starts
        // at 1. A reading of 0 leaves the baseline at 0, so the next reading is again treated as
        // the first.
        if (ConfigData.get().previousSteps == 0) {
            ConfigData.get().previousSteps = (int)stepsValue;
            ConfigData.get().builtInSteps = 1;
        } else
        {
            if (ConfigData.get().builtInSteps < 0) {
                ConfigData.get().builtInSteps = 1;
            }
            // device rebooted case: the counter restarted, so every step it reports is new
            if (stepsValue < ConfigData.get().previousSteps) {
                ConfigData.get().previousSteps = 0;
            }
            // Example: baseline 1000, count 50, reading 1030 gives a delta of 30, a count of 80
            // and a baseline of 1030. After a restart, baseline 1030 and reading 12 reset the
            // baseline to 0, giving a delta of 12 and a count of 92.
            float delta = stepsValue - ConfigData.get().previousSteps;
            ConfigData.get().builtInSteps = (int)(ConfigData.get().builtInSteps + delta);
            ConfigData.get().previousSteps = (int)stepsValue;
        }
        // The listener gets the sensor's total, not builtInSteps.
        mCountStepListener.setStepsValue(stepsValue);
        Log.d(TAG, "sensor event: " + event.accuracy  + " = " + event.values[0]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        Log.d(TAG, "accuracy changed: " + accuracy);
    }

    public void register() {
        if (mSensor != null) {
            sensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            Log.d(TAG, "register() called but step sensor is null");
        }
    }

    public void unregister() {
        if (sensorManager != null && mSensor != null) {
            sensorManager.unregisterListener(this, mSensor);
        } else {
            Log.d(TAG, "register() called but step sensor is null");
        }
    }
}
