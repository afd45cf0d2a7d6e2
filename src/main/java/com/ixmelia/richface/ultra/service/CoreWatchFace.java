/*
 * Draws the watch face and turns taps into actions. Components are created as fields, registered
 * in a fixed order, and drawn one by one in onDraw. What gets drawn depends on ambient mode and on
 * the view option stored in the shared ConfigData singleton, which also holds the premium, locked
 * and colour settings read on every frame and tap. Tap areas are built once in onInitComponents
 * and matched in onTapCommand. A matching tap switches the view option, changes ConfigData, or
 * finds the complication in a slot and acts on its configured type, often by launching another
 * app.
 */
package com.ixmelia.richface.ultra.service;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.wearable.DataMap;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.shared.settings.enums.ComplicationType;
import com.ixmelia.richface.shared.settings.enums.WatchOption;
import com.ixmelia.richface.shared.util.Sender;
import com.ixmelia.richface.ultra.activity.BodySensorPermissionActivity;
import com.ixmelia.richface.ultra.activity.StepsPermissionActivity;
import com.ixmelia.richface.ultra.job.WeatherUpdateJobManager;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.ActivityViewComponent;
import com.ixmelia.richface.ultra.ui.component.BackComponent;
import com.ixmelia.richface.ultra.ui.component.BackgroundComponent;
import com.ixmelia.richface.ultra.ui.component.ForecastChartComponent;
import com.ixmelia.richface.ultra.ui.component.HourAnalogComponent;
import com.ixmelia.richface.ultra.ui.component.LockerComponent;
import com.ixmelia.richface.ultra.ui.component.TotalViewComponent;
import com.ixmelia.richface.ultra.ui.component.base.Component;
import com.ixmelia.richface.ultra.ui.component.complication.ComplicationComponent;
import com.ixmelia.richface.ultra.ui.component.complication.DateComponent;
import com.ixmelia.richface.ultra.ui.component.complication.HourDigitalComponent;
import com.ixmelia.richface.ultra.ui.component.complication.PhoneBatteryComponent;
import com.ixmelia.richface.ultra.ui.component.complication.StopwatchComponent;
import com.ixmelia.richface.ultra.ui.component.complication.WatchBatteryComponent;
import com.ixmelia.richface.ultra.ui.component.complication.WeatherComponent;
import com.ixmelia.richface.ultra.util.ColorPalletUtil;
import com.ixmelia.richface.ultra.util.PositionUtil;
import com.ixmelia.richface.ultra.util.RectBuilder;
import com.ixmelia.richface.ultra.util.TapPosition;
import com.ixmelia.richface.ultra.util.WearDeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class CoreWatchFace extends WatchFace {

    private static final String TAG = "CoreWatchFace";

    /**
     * Registered components. findComponentByPosition scans this list in registration order, and
     * getComponents hands the same list to the base class. onDestroy empties it, so later lookups
     * return null.
     */
    List<Component> components = new ArrayList<>();
    /**
     * Hit areas built in onInitComponents and checked in insertion order on every tap. Nothing
     * clears this list, so running the init twice would add every area a second time.
     */
    List<TapPosition> tapPositions = new ArrayList<>();
    BackComponent backComponent = new BackComponent(this);

    LockerComponent lockerComponent = new LockerComponent(this);

    BackgroundComponent backgroundComponent = new BackgroundComponent(this);

    HourAnalogComponent hourComponent = new HourAnalogComponent(this);
    HourDigitalComponent hourDigitalComponent = new HourDigitalComponent(this, null);

    ForecastChartComponent forecastComponent = new ForecastChartComponent(this);

    ActivityViewComponent activityViewComponent = new ActivityViewComponent(this);

    TotalViewComponent totalViewComponent = new TotalViewComponent(this);
    DateComponent dateComponent = new DateComponent(this, null);
    PhoneBatteryComponent phoneBatteryComponent = new PhoneBatteryComponent(this, null);
    WatchBatteryComponent watchBatteryComponent = new WatchBatteryComponent(this, null);
    WeatherComponent weatherComponent = new WeatherComponent(this, null);

    /**
     * One complication holder per slot. Each position appears exactly once, so while the list is
     * populated findComponentByPosition finds a single match for each slot.
     */
    ComplicationComponent topComplication = new ComplicationComponent(this, ComplicationPosition.TOP);
    ComplicationComponent rightComplication = new ComplicationComponent(this, ComplicationPosition.RIGHT);
    ComplicationComponent bottomComplication = new ComplicationComponent(this, ComplicationPosition.BOTTOM);
    ComplicationComponent leftComplication = new ComplicationComponent(this, ComplicationPosition.LEFT);

    @Override
    protected void onCreateComponents() {
        // The draw order does not come from this list: onDraw draws each field directly, in its
        // own order for each mode.
        addComponent(backgroundComponent);
        addComponent(hourComponent);
        addComponent(topComplication);
        addComponent(rightComplication);
        addComponent(leftComplication);
        addComponent(bottomComplication);
        addComponent(watchBatteryComponent);
        addComponent(phoneBatteryComponent);
        addComponent(weatherComponent);
        addComponent(hourDigitalComponent);
        addComponent(forecastComponent);
        addComponent(activityViewComponent);

        addComponent(totalViewComponent);
        addComponent(lockerComponent);
        addComponent(backComponent);
        addComponent(dateComponent);

    }

    @Override
    public void onInitComponents() {
        // Base initialisation runs first. Each hit area is then built from design coordinates
        // together with the model's scale factor, which is passed to RectBuilder.
        super.onInitComponents();
        // Position ids: 2000 center, 1-4 complications (top, right, bottom, left), 2007 locker, 2010 back, 2011 weather
        tapPositions.add(new TapPosition(RectBuilder.createRect(240, 240, WatchModel.get().getScale()), TapPosition.CENTER));
        tapPositions.add(new TapPosition(RectBuilder.createRect(106, 327, WatchModel.get().getScale()), TapPosition.TOP));
        tapPositions.add(new TapPosition(RectBuilder.createRect(371, 239, WatchModel.get().getScale()), TapPosition.WEATHER));
        tapPositions.add(new TapPosition(RectBuilder.createRect(179, 411, WatchModel.get().getScale()), TapPosition.RIGHT));
        tapPositions.add(new TapPosition(RectBuilder.createRect(299, 387, WatchModel.get().getScale()), TapPosition.BOTTOM));
        tapPositions.add(new TapPosition(RectBuilder.createRect(372, 326, WatchModel.get().getScale()), TapPosition.LEFT));
        tapPositions.add(new TapPosition(RectBuilder.createRect(105, 111, WatchModel.get().getScale()), TapPosition.LOCKER));
        tapPositions.add(new TapPosition(RectBuilder.createRect(247, 371, WatchModel.get().getScale()), TapPosition.BACK));
        // Stopwatch play and pause: 2002 and 2001 in the TOP slot, 2004 and 2003 in the BOTTOM slot
        addStopwatchTaps(ComplicationPosition.TOP, TapPosition.TOP_LEFT, TapPosition.TOP_RIGHT);
        // The BOTTOM slot uses the same label offsets as TOP. Only its placeholder position
        // differs, so both pairs of areas follow the layout if a slot moves.
        addStopwatchTaps(ComplicationPosition.BOTTOM, TapPosition.BOTTOM_LEFT, TapPosition.BOTTOM_RIGHT);
    }

    /**
     * Centred on the PLAY and STOP labels that StopwatchComponent draws at the slot's position: their
     * text, about 45 wide and 14 high, starts at x-120 and x+60 on the baseline y+40.
     */
    private void addStopwatchTaps(ComplicationPosition pos, int playId, int pauseId) {
        // Slot offsets come from the placeholder entry keyed by the position's key value. They are
        // relative to the point 240,240, so adding 240 turns them into face coordinates.
        Position slot = PositionUtil.getInstance().getPosition("placeHolder_" + pos.getKeyValue());
        int x = 240 + (int) slot.getX();
        // Adding 33 puts the tap centre on the middle of the labels: the baseline offset of 40
        // minus half of the 14-pixel text height gives 33.
        int y = 240 + (int) slot.getY() + 33;
        // -98 and +82 are the label starts, -120 and +60, plus about half of the 45-pixel label
        // width. For example, a slot offset of (-100, 0) gives x 140 and y 273, so play is centred
        // at 42,273 and pause at 222,273 before scaling.
        tapPositions.add(new TapPosition(RectBuilder.createRect(x - 98, y, WatchModel.get().getScale()), playId));
        tapPositions.add(new TapPosition(RectBuilder.createRect(x + 82, y, WatchModel.get().getScale()), pauseId));
    }

    @Override
    protected void onDraw(Canvas canvas, Rect bounds, boolean isAmbient) {
        // The whole canvas is filled with the border colour first, so it stays visible wherever
        // later layers do not paint.
        canvas.drawColor(ConfigData.get().borderColor);
        if (!isAmbient) {
            // Each case starts from the background, and later draws paint over earlier ones. An
            // option with no case draws only the border colour, plus the back button because it is
            // not CLOCK.
            switch (ConfigData.get().viewOption) {
                case CLOCK:

                    // Complications and the locker are drawn only for premium users. The digital
                    // and analog time are drawn last, so they sit on top of everything else.
                    backgroundComponent.draw(canvas, isAmbient());
                    watchBatteryComponent.draw(canvas, isAmbient());
                    phoneBatteryComponent.draw(canvas, isAmbient());
                    dateComponent.draw(canvas, isAmbient());
                    weatherComponent.draw(canvas, isAmbient());
                    if (ConfigData.get().isPremium()) {
                        topComplication.draw(canvas, isAmbient());
                        rightComplication.draw(canvas, isAmbient());
                        leftComplication.draw(canvas, isAmbient());
                        bottomComplication.draw(canvas, isAmbient());
                        lockerComponent.draw(canvas, isAmbient());
                    }
                    hourDigitalComponent.draw(canvas, isAmbient());
                    hourComponent.draw(canvas, isAmbient());
                    break;
                // The forecast view shows only the background and the chart; the back button is
                // added after the switch.
                case FORECAST:
                    backgroundComponent.draw(canvas, isAmbient());
                    forecastComponent.draw(canvas, isAmbient());
                    break;
                case ACTIVITY_WALKING:
                case ACTIVITY_RUNNING:
                case ACTIVITY_BIKING:
                case STEPS:
                case CALORIES:
                case DISTANCE:
                    // All six activity options share one component. The showFit methods set which
                    // option is active before the component reloads.
                    backgroundComponent.draw(canvas, isAmbient());
                    activityViewComponent.draw(canvas, isAmbient());
                    break;
                case TODAY_VIEW:
                case WEEK_VIEW:
                case MONTH_VIEW:
                    // The three summary views share the total component. Centre taps cycle through
                    // them, see onTapCommand.
                    backgroundComponent.draw(canvas, isAmbient());
                    totalViewComponent.draw(canvas, isAmbient());
                    break;
            }
            // Every view except the clock gets the back button, which matches the BACK tap that
            // returns to CLOCK.
            if (!WatchOption.CLOCK.equals(ConfigData.get().viewOption)) {
                backComponent.draw(canvas, isAmbient());
            }


        } else {
            // Ambient mode ignores the view option and always uses the clock layout, so a face
            // left on FORECAST or an activity view still shows the time when dimmed. The forecast,
            // activity, total and back components are not drawn here.
            backgroundComponent.draw(canvas, isAmbient());
            watchBatteryComponent.draw(canvas, isAmbient());
            phoneBatteryComponent.draw(canvas, isAmbient());
            dateComponent.draw(canvas, isAmbient());
            if (ConfigData.get().isPremium()) {
                topComplication.draw(canvas, isAmbient());
                rightComplication.draw(canvas, isAmbient());
                leftComplication.draw(canvas, isAmbient());
                bottomComplication.draw(canvas, isAmbient());
                lockerComponent.draw(canvas, isAmbient());
            }
            weatherComponent.draw(canvas, isAmbient());
            hourDigitalComponent.draw(canvas, isAmbient());
            hourComponent.draw(canvas, isAmbient());
        }
    }

    @Override
    protected void onTapCommand(int tapType, int x, int y, long eventTime) {
        // 2 is a completed tap
        if (tapType == TAP_TYPE_TAP) {
            // Coordinates are logged as received, before any area is tested.
            Log.d(TAG, "Tap X: " + x + ", Tap Y:" + y);
            // The loop does not stop at the first hit, so each overlapping area that contains the
            // point runs its own action for a single tap, in list order.
            for (TapPosition tapPosition : tapPositions) {
                if (tapPosition.isTouched(x, y)) {
                    // While locked only the locker itself reacts
                    if (ConfigData.get().locked && TapPosition.LOCKER != tapPosition.positionId) {
                        continue;
                    }
                    // Without premium no area reacts at all, including the locker and back areas.
                    if (ConfigData.get().isPremium()) {
                        switch (tapPosition.positionId) {
                            case TapPosition.CENTER:
                                Log.d(TAG, "onTapCommand: CENTER");
                                // In the clock view a centre tap only recolours, and only when
                                // colorOnTap is set. In the summary views it cycles TODAY to WEEK
                                // to MONTH and back to TODAY.
                                if (WatchOption.CLOCK.equals(ConfigData.get().viewOption)) {
                                    if (ConfigData.get().colorOnTap) {
                                        setColorPallet();
                                    }
                                } else if (WatchOption.TODAY_VIEW.equals(ConfigData.get().viewOption)) {
                                    showWeekActivity();
                                } else if (WatchOption.WEEK_VIEW.equals(ConfigData.get().viewOption)) {
                                    showMonthActivity();
                                } else if (WatchOption.MONTH_VIEW.equals(ConfigData.get().viewOption)) {
                                    showTodayActivity();
                                }
                                break;
                            // The complication, locker, weather and stopwatch areas act only in
                            // the clock view, where their targets are drawn. BACK works in any
                            // view.
                            case TapPosition.TOP:
                                Log.d(TAG, "onTapCommand: TOP");
                                if (WatchOption.CLOCK.equals(ConfigData.get().viewOption)) {
                                    getActionComplicationOnTap(ComplicationPosition.TOP);
                                }
                                break;
                            case TapPosition.RIGHT:
                                Log.d(TAG, "onTapCommand: RIGHT");
                                if (WatchOption.CLOCK.equals(ConfigData.get().viewOption)) {
                                    getActionComplicationOnTap(ComplicationPosition.RIGHT);
                                }
                                break;
                            case TapPosition.BOTTOM:
                                Log.d(TAG, "onTapCommand: BOTTOM");
                                if (WatchOption.CLOCK.equals(ConfigData.get().viewOption)) {
                                    getActionComplicationOnTap(ComplicationPosition.BOTTOM);
                                }
                                break;

                            case TapPosition.LEFT:
                                Log.d(TAG, "onTapCommand: LEFT");
                                if (WatchOption.CLOCK.equals(ConfigData.get().viewOption)) {
                                    getActionComplicationOnTap(ComplicationPosition.LEFT);
                                }
                                break;
                            case TapPosition.LOCKER:
                                Log.d(TAG, "onTapCommand: LOCKER");
                                if (WatchOption.CLOCK.equals(ConfigData.get().viewOption)) {
                                    // Once locked, every later tap except one on the locker is
                                    // skipped until the locker is tapped again. invalidate asks
                                    // for a redraw so the new state shows.
                                    ConfigData.get().locked = !ConfigData.get().locked;
                                    invalidate();
                                }
                                break;
                            case TapPosition.WEATHER:
                                Log.d(TAG, "onTapCommand: WEATHER");
                                if (WatchOption.CLOCK.equals(ConfigData.get().viewOption)) {
                                    showForecast();
                                }
                                break;
                            case TapPosition.ALARM:
                                Log.d(TAG, "onTapCommand: ALARM");
                                if (WatchOption.CLOCK.equals(ConfigData.get().viewOption)) {
                                    openAlarm();
                                }
                                break;
                            case TapPosition.BACK:
                                Log.d(TAG, "onTapCommand: BACK");
                                // Returning to CLOCK is allowed from any view, including CLOCK
                                // itself, where it just sets the same option again.
                                setOptionView(WatchOption.CLOCK);
                                break;

                            // The left areas sit on the PLAY label and the right areas on the STOP
                            // label drawn by the stopwatch; addStopwatchTaps places them.
                            case TapPosition.BOTTOM_LEFT:
                                Log.d(TAG, "onTapCommand: BOTTOM_LEFT");
                                if (WatchOption.CLOCK.equals(ConfigData.get().viewOption)) {
                                    playStopwatch(ComplicationPosition.BOTTOM);
                                }
                                break;
                            case TapPosition.TOP_LEFT:
                                Log.d(TAG, "onTapCommand: TOP_LEFT");
                                if (WatchOption.CLOCK.equals(ConfigData.get().viewOption)) {
                                    playStopwatch(ComplicationPosition.TOP);
                                }
                                break;
                            case TapPosition.BOTTOM_RIGHT:
                                Log.d(TAG, "onTapCommand: BOTTOM_RIGHT");
                                if (WatchOption.CLOCK.equals(ConfigData.get().viewOption)) {
                                    pauseStopwatch(ComplicationPosition.BOTTOM);
                                }
                                break;
                            case TapPosition.TOP_RIGHT:
                                Log.d(TAG, "onTapCommand: TOP_RIGHT");
                                if (WatchOption.CLOCK.equals(ConfigData.get().viewOption)) {
                                    pauseStopwatch(ComplicationPosition.TOP);
                                }
                                break;
                        }
                    }
                }
            }
        }
    }

    private void playStopwatch(ComplicationPosition pos) {
        // The action runs only when the slot holds the STOPWATCH type and has a selected
        // component. The cast relies on that type being drawn by a StopwatchComponent.
        ComplicationComponent component = findComponentByPosition(pos);
        if (component == null) {
            Log.d(TAG, "playStopwatch: no found stopwatch complication for " + pos);
            return;
        }
        String myType = component.getComplicationTypeEnumName();
        if (ComplicationType.STOPWATCH.toString().equals(myType) && component.getSelectedComponent() != null) {
            ((StopwatchComponent) component.getSelectedComponent()).play();
            // A redraw is requested so the started stopwatch shows at once.
            invalidate();
        }
    }

    private void pauseStopwatch(ComplicationPosition pos) {
        // Uses the same guard as playStopwatch. stop halts the stopwatch in that slot, and the
        // redraw makes the change visible.
        ComplicationComponent component = findComponentByPosition(pos);
        if (component == null) {
            Log.d(TAG, "playStopwatch: no found stopwatch complication for " + pos);
            return;
        }
        String myType = component.getComplicationTypeEnumName();
        if (ComplicationType.STOPWATCH.toString().equals(myType) && component.getSelectedComponent() != null) {
            ((StopwatchComponent) component.getSelectedComponent()).stop();
            invalidate();
        }
    }

    private void resetWatchStartOrStop(ComplicationPosition pos) {
        // Uses the same guard again. resetStopWatch clears the stopwatch held in the slot.
        ComplicationComponent component = findComponentByPosition(pos);
        if (component == null) {
            Log.d(TAG, "playStopwatch: no found stopwatch complication for " + pos);
            return;
        }
        String myType = component.getComplicationTypeEnumName();
        if (ComplicationType.STOPWATCH.toString().equals(myType) && component.getSelectedComponent() != null) {
            ((StopwatchComponent) component.getSelectedComponent()).resetStopWatch();
            invalidate();
        }
    }

    /**
     * Acts on the slot's configured type name, comparing it with each enum constant's toString. A
     * type with no branch does nothing.
     */
    private void getActionComplicationOnTap(ComplicationPosition pos) {
        Log.d(TAG, "getActionComplicationOnTap: " + pos);
        ComplicationComponent component = findComponentByPosition(pos);
        if (component == null) {
            Log.d(TAG, "getActionComplicationOnTap: no found external complication for " + pos);
            return;
        }
        String myType = component.getComplicationTypeEnumName();
        if (ComplicationType.EXTERNAL.toString().equals(myType)) {
            Log.d(TAG, "getActionComplicationOnTap: found external complication: " + component.getComplicationTypeEnumName());
            // External complications go to the base class with the position's ordinal as the id.
            // Reordering the constants of ComplicationPosition therefore changes which id is sent.
            onComplicationTap(component.getComplicationPosition().ordinal());
        } else if (ComplicationType.WEATHER.toString().equals(myType)) {
            showForecast();
        } else if (ComplicationType.FIT_STEPS.toString().equals(myType)) {
            showFitSteps();
        } else if (ComplicationType.FIT_DISTANCE.toString().equals(myType)) {
            showFitDistance();
        } else if (ComplicationType.FIT_CALORIES.toString().equals(myType)) {
            showFitCalories();
        } else if (ComplicationType.FIT_WALKING.toString().equals(myType)) {
            showFitWalking();
        } else if (ComplicationType.FIT_RUNNING.toString().equals(myType)) {
            showFitRunning();
        } else if (ComplicationType.FIT_BIKING.toString().equals(myType)) {
            showFitBiking();
        } else if (ComplicationType.FIT_STATS.toString().equals(myType)) {
            showTodayActivity();
        } else if (ComplicationType.COFFEE_COUNTER.toString().equals(myType)) {
            increaseCoffeeCounter();
        } else if (ComplicationType.WATER_COUNTER.toString().equals(myType)) {
            increaseWaterCounter();
        } else if (ComplicationType.HEART_RATE.toString().equals(myType)) {
            checkHeartRate();
        } else if (ComplicationType.TIMER.toString().equals(myType)) {
            openTimer();
        } else if (ComplicationType.ALARM.toString().equals(myType)) {
            openAlarm();
        } else if (ComplicationType.FLASHLIGHT.toString().equals(myType)) {
            openFlashlight();
        } else if (ComplicationType.PLAYER.toString().equals(myType)) {
            openMusic();
        } else if (ComplicationType.STOPWATCH_2.toString().equals(myType)) {
            openStopwatch();
        } else if (ComplicationType.MAP.toString().equals(myType)) {
            openMaps();
        } else if (ComplicationType.FIND_PHONE.toString().equals(myType)) {
            openFindPhone();
        } else if (ComplicationType.KEEP.toString().equals(myType)) {
            openKeep();
        } else if (ComplicationType.TRANSLATE.toString().equals(myType)) {
            openTranslate();
        } else if (ComplicationType.BUILT_IN_STEPS.toString().equals(myType)) {
            // If the permission is already granted this branch does nothing. Otherwise the
            // permission activity starts; Android requires the NEW_TASK flag when the starting
            // context is not an Activity.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION)
                    != PackageManager.PERMISSION_GRANTED) {
                Intent i = new Intent(this, StepsPermissionActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }

        } else if (ComplicationType.STOPWATCH.toString().equals(myType)) {
            ((StopwatchComponent) component.getSelectedComponent()).resetStopWatch();
        }

    }

    private void openStopwatch() {
        try {
            // Uses an implicit action string. If nothing handles it, startActivity throws and only
            // the stack trace is printed.
            Intent intent = new Intent("com.google.android.wearable.action.STOPWATCH");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void openTimer() {
        try {
            // getLaunchIntentForPackage returns null for a package that is not installed.
            // setClassName then throws, and the empty catch moves on to the next candidate.
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.google.android.deskclock");
            intent.setClassName("com.google.android.deskclock", "com.google.android.deskclock.SetTimerActivity");
            startActivity(intent);
        } catch (Exception ex) {

        }
        // The attempts are independent: this one runs whether or not the previous start succeeded.
        try {

            Intent intent = getPackageManager().getLaunchIntentForPackage("com.google.android.deskclock");
            intent.setClassName("com.google.android.deskclock", "com.google.android.wearable.deskclock.timer.SetTimerActivity");
            startActivity(intent);
        } catch (Exception ex) {

        }

        try {
            // This is the last candidate, in a different package. Its failure is swallowed too, so
            // with none of the three installed the tap shows nothing.
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.samsung.android.watch.timer");
            intent.setClassName("com.samsung.android.watch.timer", "com.samsung.android.watch.timer.activity.TimerHomeActivity");
            startActivity(intent);
        } catch (Exception ex) {

        }
    }


    private void openFlashlight() {
        try {
            PackageManager pm = getPackageManager();
            // A missing package yields a null launch intent and the start throws, which is caught.
            // The action-based attempt below runs in either case.
            Intent intent = pm.getLaunchIntentForPackage("com.google.android.clockwork.flashlight");
            startActivity(intent);
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Open Flashlight activity");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            // A second attempt by action string, independent of the first, with the new-task flag
            // added.
            Intent i = new Intent("com.samsung.android.watch.flashlight.MAIN");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void openTranslate() {
        try {
            PackageManager pm = getPackageManager();
            // Failure is swallowed silently here, unlike openMaps, which shows a toast.
            Intent intent = pm.getLaunchIntentForPackage("com.google.android.apps.translate");
            startActivity(intent);
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Open Google Map activity");
            }
        } catch (Exception ex) {
        }
    }

    private void openMusic() {
        try {
            PackageManager pm = getPackageManager();
            // Two music packages are tried one after the other. Each failure only prints its stack
            // trace, and the second attempt runs regardless of the first.
            Intent intent = pm.getLaunchIntentForPackage("com.google.android.music");
            startActivity(intent);
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Open Google Map activity");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            PackageManager pm = getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage("com.samsung.android.wearable.music");
            intent.setClassName("com.samsung.android.wearable.music", "com.samsung.android.wearable.music.MainActivity");
            startActivity(intent);
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Open Google Map activity");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void openMaps() {
        try {
            // Names an explicit component rather than using the package's launch intent. MAIN with
            // LAUNCHER and RESET_TASK_IF_NEEDED start it the way a launcher would.
            ComponentName cn = new ComponentName("com.google.android.apps.maps", "com.google.android.apps.gmmwearable.MainActivity");
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.setComponent(cn);
            startActivity(intent);
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Open Google Map activity");
            }
        } catch (Exception ex) {
            // The only opener that tells the user it failed, with a short toast.
            Toast.makeText(getApplicationContext(), "Can not find the map! Please, install Google Map", Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
        }
    }

    private void openFindPhone() {
        try {
            // Targets one specific activity inside the Google Play services package. If the start
            // fails, the error is swallowed and the second package is tried.
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.google.android.gms");
            intent.setClassName("com.google.android.gms", "com.google.android.gms.mdm.RingMyPhoneActivity");
            startActivity(intent);
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Open Google Map activity");
            }
        } catch (Exception ex) {
        }

        try {
            PackageManager pm = getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage("com.samsung.android.watch.findmyphone");
            startActivity(intent);
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Open Google Map activity");
            }
        } catch (Exception ex) {
        }
    }

    private void openKeep() {
        try {
            PackageManager pm = getPackageManager();
            // There is a single candidate, and failure is silent.
            Intent intent = pm.getLaunchIntentForPackage("com.google.android.keep");
            startActivity(intent);
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Open Google Keep activity");
            }
        } catch (Exception ex) {
        }
    }

    private void checkHeartRate() {
        // The runtime permission is checked only when WearDeviceUtil reports Wear 2. On other
        // devices startHeartRate runs directly.
        if (WearDeviceUtil.isWear2() && ContextCompat
                .checkSelfPermission(this, Manifest.permission.BODY_SENSORS)
                != PackageManager.PERMISSION_GRANTED) {

            // Permission missing: open the activity that asks for it.
            Intent i = new Intent(this, BodySensorPermissionActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        } else {
            startHeartRate();
        }

    }

    private ComplicationComponent findComponentByPosition(ComplicationPosition pos) {
        // Returns the first registered ComplicationComponent at pos, or null when none matches,
        // for example after onDestroy has cleared the list.
        for (Component component : components) {
            if (component instanceof ComplicationComponent) {
                ComplicationComponent complicationComponent = ((ComplicationComponent) component);
                if (complicationComponent.getComplicationPosition().equals(pos)) {
                    return complicationComponent;
                }
            }
        }
        return null;
    }

    private void increaseCoffeeCounter() {
        // Each tap adds one to the count held in the shared ConfigData singleton.
        ConfigData.get().currentCoffee++;
    }

    private void increaseWaterCounter() {
        // Works the same way as the coffee counter, on the water count.
        ConfigData.get().currentWater++;
    }

    private void showMap() {
        try {
            PackageManager pm = getPackageManager();
            // Opens the maps package through its plain launch intent and ignores any failure.
            Intent intent = pm.getLaunchIntentForPackage("com.google.android.apps.maps");
            startActivity(intent);
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Open Google Map activity");
            }
        } catch (Exception ex) {
        }
    }

    private void showFitBiking() {
        // Each fit view first sets its option, then asks the activity component to reload its
        // data.
        setOptionView(WatchOption.ACTIVITY_BIKING);
        activityViewComponent.reloadData();
    }


    private void showFitRunning() {
        setOptionView(WatchOption.ACTIVITY_RUNNING);
        activityViewComponent.reloadData();
    }

    private void showFitWalking() {
        setOptionView(WatchOption.ACTIVITY_WALKING);
        activityViewComponent.reloadData();
    }

    private void showFitCalories() {
        setOptionView(WatchOption.CALORIES);
        activityViewComponent.reloadData();
    }

    private void showFitDistance() {
        setOptionView(WatchOption.DISTANCE);
        activityViewComponent.reloadData();
    }

    private void showFitSteps() {
        setOptionView(WatchOption.STEPS);
        activityViewComponent.reloadData();
    }


    /**
     * The summary views only switch the option; unlike the fit views, no reload is requested.
     */
    private void showMonthActivity() {
        setOptionView(WatchOption.MONTH_VIEW);
    }

    private void showWeekActivity() {
        setOptionView(WatchOption.WEEK_VIEW);
    }

    private void showTodayActivity() {
        setOptionView(WatchOption.TODAY_VIEW);
    }

    private void showForecast() {
        // Besides switching the view and reloading the chart, this starts a weather update job
        // right away.
        setOptionView(WatchOption.FORECAST);
        forecastComponent.reloadData();
        WeatherUpdateJobManager.startJobNow(this);
    }

    private void setColorPallet() {
        // ColorPalletUtil updates the colours in ConfigData first. The new background and text
        // colours are then put into a DataMap under the two keys and passed to Sender.
        ColorPalletUtil.setColorPallet();
        DataMap dataMap = new DataMap();
        dataMap.putInt("BG_INTERACTIVE_COLOR", ConfigData.get().backgroundColor);
        dataMap.putInt("TEXT_INTERACTIVE_COLOR", ConfigData.get().textColor);
        Sender.sendDataMap(this, dataMap);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Clearing the list makes later findComponentByPosition calls
        // return null, and the listed fields drop their references.
        super.onDestroy();
        getComponents().clear();
        backComponent = null;
        lockerComponent = null;
        backgroundComponent = null;
        forecastComponent = null;
        activityViewComponent = null;
        totalViewComponent = null;
        dateComponent = null;
        rightComplication = null;
        leftComplication = null;
    }


    @Override
    protected List<Component> getComponents() {
        // Returns the same list this class fills and scans, not a copy.
        return components;
    }
}
