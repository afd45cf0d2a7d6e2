/*
 * Takes one heart-rate reading per session from the device's default heart-rate sensor. register()
 * starts a session. It clears any earlier one, raises the readingHeartRate flag in ConfigData,
 * listens at the fastest rate and arms a 30-second timeout that ends the session. The first
 * positive sample is written to ConfigData and passed to the listener. That sample also cancels
 * the timeout and schedules a stop five seconds later, and samples in those five seconds are
 * dropped. unRegister() ends the session on either path and lowers both flags.
 */
package com.ixmelia.richface.ultra.listener;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ixmelia.richface.shared.settings.ConfigData;

import java.util.concurrent.TimeUnit;

public class HeartRateManager implements SensorEventListener {
    private static final String TAG = "HeartRateManager";
    /**
     * Each handler holds one kind of delayed stop, tagged with its own id, so the two can be
     * checked and cancelled separately. Both use the no-argument Handler constructor, so this
     * object must be built on a thread with a Looper, and the stops run on that thread.
     */
    private final HandlerWithID completeHandler = new HandlerWithID();
    private final HandlerWithID startSensorHandler = new HandlerWithID();
    private final SensorManager mSensorManager;
    /**
     * Null when there is no sensor service or no heart-rate sensor; register() then only clears
     * the reading flag.
     */
    private Sensor mSensor;
    private final HeartRateListener mHeartRateListener;

    private static final int MSG_START_ID = 1;
    private static final int MSG_COMPLETE_ID = 2;

    private static final long DELAY_TIME = TimeUnit.SECONDS.toMillis(30);
    private static final long SHORT_DELAY_TIME = TimeUnit.SECONDS.toMillis(5);
    private boolean inProcess;

    public HeartRateManager(Context context, HeartRateListener mHeartRateListener) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE);
        }
        this.mHeartRateListener = mHeartRateListener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Log.d(TAG, "onSensorChanged() called with: event = [" + event + "]");
        // Zero and negative samples count as no reading and fall through without effect.
        float value = event.values[0] <= 0 ? 0 : event.values[0];
        if (value > 0) {
            // A pending complete message means this session already has its value, so later
            // samples are skipped. Example: a sample of 72.6 stores 72 in ConfigData, while the
            // listener receives 72.6.
            if (!completeHandler.hasActiveRunnable(MSG_COMPLETE_ID)) {
                ConfigData.get().heartRate = (int) value;
                mHeartRateListener.setHearRateValue(value);
                startSensorHandler.removeMessages(MSG_START_ID);
                completeHandler.postDelayed(MSG_COMPLETE_ID, SHORT_DELAY_TIME, this::unRegister);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        Log.d(TAG, "accuracy changed: " + accuracy);
    }

    public void register() {
        Log.d(TAG, "register: HeartRateManager");
        if (mSensor == null) {
            Log.d(TAG, "register() called but heart rate sensor is null!");
            ConfigData.get().readingHeartRate = false;
            return;
        }
        // Clearing first drops the timers and registration of any earlier session, so a repeated
        // register() starts one fresh 30-second window.
        unRegister();
        inProcess = true;
        ConfigData.get().readingHeartRate = true;
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_FASTEST);
        startSensorHandler.postDelayed(MSG_START_ID, DELAY_TIME, this::unRegister);
    }

    public void unRegister() {
        Log.d(TAG, "unRegister: HeartRateManager");
        inProcess = false;
        ConfigData.get().readingHeartRate = false;
        // The flags are lowered before this check, so even without a sensor the state reads as not
        // measuring.
        if (mSensorManager == null || mSensor == null) {
            Log.d(TAG, "unRegister() called but sensor manager or sensor is null!");
            return;
        }
        startSensorHandler.removeMessages(MSG_START_ID);
        completeHandler.removeMessages(MSG_COMPLETE_ID);
        mSensorManager.unregisterListener(this, mSensor);
    }

    public boolean isAvailable() {
        return mSensor != null;
    }
    public boolean isInProcess() {
        return inProcess;
    }

    // handler which allows to check if it has runnable with specific id
    private static final class HandlerWithID extends Handler {

        public boolean postDelayed(int id, long delayMillis, Runnable r) {
            // The runnable becomes the message callback and the id its what code, which
            // hasMessages and removeMessages match on.
            Message message = Message.obtain(this, r);
            message.what = id;
            return sendMessageDelayed(message, delayMillis);
        }

        public boolean post(int id, Runnable r) {
            return postDelayed(id, 0, r);
        }

        public boolean hasActiveRunnable(int id) {
            return hasMessages(id);
        }
    }
}
