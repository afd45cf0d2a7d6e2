/*
 * Gives a canvas watch face its shared service and engine, while a subclass supplies the
 * components and the drawing. onCreate prepares ConfigData, job timing, positions, images, sensors
 * and the battery and settings listeners, then asks the subclass for its components. The engine
 * records screen shape and size in WatchModel, scales the images and places the components once,
 * and forwards ambient, visibility, complication, tap and draw events. Becoming visible and each
 * time tick also send requests to the phone when JobTrigger says they are due.
 */
package com.ixmelia.richface.ultra.service;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.provider.AlarmClock;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.WindowInsets;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.ConstantsDataUtil;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.shared.settings.enums.WatchOption;
import com.ixmelia.richface.shared.util.JobTrigger;
import com.ixmelia.richface.shared.util.Sender;
import com.ixmelia.richface.ultra.listener.HeartRateManager;
import com.ixmelia.richface.ultra.listener.StepCounterManager;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.Component;
import com.ixmelia.richface.ultra.ui.component.complication.ComplicationComponent;
import com.ixmelia.richface.ultra.util.ComplicationDataUtil;
import com.ixmelia.richface.ultra.util.ImageUtil;
import com.ixmelia.richface.ultra.util.PositionUtil;

import java.util.List;

/**
 * Base of the watch face: loads the settings, images and positions, sizes the WatchModel to the
 * surface, runs the components' lifecycle and the sensors, and hands frames and taps to the face.
 */
public abstract class WatchFace extends CanvasWatchFaceService {

    private static final String TAG = "WatchFace";

    /**
     * Set only when the system asks for an engine. isAmbient and invalidate check it for null,
     * since they can run before that.
     */
    private FaceEngine engine;
    private HeartRateManager heartRateManager;
    private StepCounterManager stepCounterManager;
    /**
     * Makes sure image scaling and component placement happen only once, however often the surface
     * changes.
     */
    private boolean imagesScaled;

    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing level reads as -1 and is skipped. Otherwise the level becomes a
            // percentage: 45 of 50 gives 45*100/50 = 90, and integer division turns 1 of 3 into
            // 33.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            if (level >= 0 && scale > 0) {
                ConfigData.get().watchBatteryLevel = level * 100 / scale;
            }
        }
    };

    /**
     * A changed setting reaches ConfigData and every component.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener settingsListener = (prefs, key) -> {
        // ConfigData is refreshed before the loop, so each component's onUpdate and colour change
        // read the new values. Complication components are rebuilt for their slot, with the
        // position's ordinal as the slot id. After the loop, a single invalidate redraws the face.
        ConstantsDataUtil.refreshConfigData(this);
        for (Component component : getComponents()) {
            component.onUpdate();
            component.onColorChange(isAmbient());
            if (component instanceof ComplicationComponent) {
                ((ComplicationComponent) component).updateComponent(((ComplicationComponent) component).getComplicationPosition().ordinal());
            }
        }
        invalidate();
    };

    /**
     * Called last in onCreate, once ConfigData, positions, images and sensors are ready.
     */
    protected abstract void onCreateComponents();

    protected abstract void onDraw(Canvas canvas, Rect bounds, boolean ambient);

    /**
     * The returned list must accept additions, because addComponent adds to it.
     */
    protected abstract List<Component> getComponents();

    /**
     * Does nothing by default. The engine redraws after every tap whether or not a subclass
     * overrides this.
     */
    protected void onTapCommand(int type, int x, int y, long eventTime) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // ConfigData is set up first because the battery receiver, the settings listener and the
        // components all read or write it.
        ConfigData.init(this);
        JobTrigger.get().init();
        PositionUtil.getInstance().initPositions(getResources());
        ImageUtil.get().initImages(getResources());
        // A new sensor value only asks for a redraw, and the face picks up the values when it next
        // draws.
        heartRateManager = new HeartRateManager(this, value -> invalidate());
        stepCounterManager = new StepCounterManager(this, value -> invalidate());
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level as
        // soon as it is registered.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(settingsListener);
        onCreateComponents();
    }

    @Override
    public Engine onCreateEngine() {
        // Kept so that isAmbient and invalidate can reach the engine from the service.
        engine = new FaceEngine();
        return engine;
    }

    protected void addComponent(Component component) {
        getComponents().add(component);
    }

    /**
     * Gives each component its place; the WatchModel scale must be set first.
     */
    public void onInitComponents() {
        // Every component gets the origin as its base position. onSurfaceChanged calls this only
        // after the scale and images are set.
        for (Component component : getComponents()) {
            component.initComponent(new Position(0, 0));
        }
    }

    public boolean isAmbient() {
        // Reports not ambient before the engine exists.
        return engine != null && engine.isInAmbientMode();
    }

    public void invalidate() {
        if (engine != null) {
            engine.invalidate();
        }
    }

    public void setOptionView(WatchOption option) {
        // The option goes into the shared ConfigData and shows on the next draw.
        ConfigData.get().viewOption = option;
        invalidate();
    }

    public void openAlarm() {
        try {
            // The new-task flag is needed because a service, not an activity, starts the alarm
            // screen. If no alarm app exists, the error is logged and nothing else happens.
            startActivity(new Intent(AlarmClock.ACTION_SHOW_ALARMS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No alarm app", e);
        }
    }

    /**
     * Reads the heart rate; HeartRateManager keeps readingHeartRate and heartRate in ConfigData.
     */
    public void startHeartRate() {
        // Redraws right after registering, so the face can show that a reading is in progress.
        heartRateManager.register();
        invalidate();
    }

    /**
     * Fires the tap action of the complication data last received for the slot.
     */
    public void onComplicationTap(int complicationId) {
        // Reads the data cached by onComplicationDataUpdate. A slot with no data yet, or with no
        // tap action, does nothing.
        ComplicationData data = ComplicationDataUtil.get().getComplicationData(complicationId);
        if (data == null || data.getTapAction() == null) {
            return;
        }
        try {
            data.getTapAction().send();
        } catch (PendingIntent.CanceledException e) {
            Log.w(TAG, "Tap action of complication " + complicationId + " was cancelled", e);
        }
    }

    @Override
    public void onDestroy() {
        // Both listeners are removed before the components are destroyed, so a late setting change
        // cannot reach a destroyed component.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(settingsListener);
        unregisterReceiver(batteryReceiver);
        heartRateManager.unRegister();
        stepCounterManager.unregister();
        for (Component component : getComponents()) {
            component.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Asks the phone for the data that is due.
     */
    private void sendDueRequests() {
        // The three checks are independent, so a single call can send none, some or all three
        // requests.
        if (JobTrigger.get().shouldTriggerWeatherRequest()) {
            Sender.sendRequestForWeatherData(this);
        }
        if (JobTrigger.get().shouldTriggerGoogleFitRequest()) {
            Sender.sendRequestForGoogleFitData(this);
        }
        if (JobTrigger.get().shouldTriggerBatteryRequest()) {
            Sender.sendBatterLevelRequest(this);
        }
    }

    private class FaceEngine extends CanvasWatchFaceService.Engine {

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            WatchModel.get().setRoundWatch(getResources().getConfiguration().isScreenRound());
            // Each slot id is its ComplicationPosition ordinal, so the third position has id 2.
            // The ids passed to onComplicationDataUpdate and onComplicationTap therefore name
            // positions by ordinal.
            int[] complicationIds = new int[ComplicationPosition.values().length];
            for (ComplicationPosition position : ComplicationPosition.values()) {
                complicationIds[position.ordinal()] = position.ordinal();
            }
            setActiveComplications(complicationIds);
        }

        @Override
        public void onApplyWindowInsets(WindowInsets insets) {
            super.onApplyWindowInsets(insets);
            // The insets replace the shape read from the configuration in onCreate. Any bottom
            // inset marks the screen as having a chin.
            WatchModel.get().setRoundWatch(insets.isRound());
            WatchModel.get().setHasChin(insets.getSystemWindowInsetBottom() > 0);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            WatchModel.get().setWatchSize(new RectF(0, 0, width, height));
            // The scale is set before the one-time block below, which scales the images and places
            // the components with it.
            WatchModel.get().setScale(width / WatchModel.DEFAULT_WIDTH);
            // Images are scaled and components placed once, so each tap area stands once.
            if (!imagesScaled) {
                ImageUtil.get().scaleImages(WatchModel.get().getScale());
                imagesScaled = true;
                // Components are placed after the images are scaled, so they start with the scaled
                // images and the current scale.
                onInitComponents();
            }
            invalidate();
        }

        @Override
        public void onAmbientModeChanged(boolean inAmbientMode) {
            super.onAmbientModeChanged(inAmbientMode);
            for (Component component : getComponents()) {
                component.onAmbientModeChange(inAmbientMode);
            }
            invalidate();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            for (Component component : getComponents()) {
                // Animations run only while the face is visible.
                if (visible) {
                    component.onStartAnimation();
                } else {
                    component.onStopAnimation();
                }
            }
            if (visible) {
                // The step counter and the watch face action data map run only while the face is
                // visible, and each is stopped in the hidden branch.
                stepCounterManager.register();
                Sender.startWatchFaceActionDataMap(WatchFace.this);
                // Becoming visible sends any due requests at once instead of waiting for the next
                // time tick.
                sendDueRequests();
                invalidate();
            } else {
                stepCounterManager.unregister();
                Sender.stopWatchFaceActionDataMap(WatchFace.this);
            }
        }

        @Override
        public void onTimeTick() {
            super.onTimeTick();
            sendDueRequests();
            invalidate();
        }

        @Override
        public void onTapCommand(int tapType, int x, int y, long eventTime) {
            WatchFace.this.onTapCommand(tapType, x, y, eventTime);
            invalidate();
        }

        @Override
        public void onComplicationDataUpdate(int complicationId, ComplicationData data) {
            // The data is cached before the components hear of it, so later taps on the slot find
            // this data.
            ComplicationDataUtil.get().onComplicationDataUpdate(complicationId, data);
            for (Component component : getComponents()) {
                component.onComplicationUpdate(complicationId, data);
            }
            invalidate();
        }

        @Override
        public void onDraw(Canvas canvas, Rect bounds) {
            // The time is set once per frame, so every component draws from the same moment.
            WatchModel.get().setNow(System.currentTimeMillis());
            WatchFace.this.onDraw(canvas, bounds, isInAmbientMode());
        }
    }
}
