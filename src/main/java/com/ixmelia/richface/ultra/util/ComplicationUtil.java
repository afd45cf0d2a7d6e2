/*
 * Builds the watch-face component for a complication type and places it. Each listed type maps to
 * one Component subclass, constructed with the context and, except for shortcuts, the dial slot it
 * occupies. The new component then gets initComponent(position) before it is returned. Types with
 * no branch yield null, so callers must handle a missing component.
 */
package com.ixmelia.richface.ultra.util;

import android.content.Context;

import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.shared.settings.enums.ComplicationType;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.ui.component.base.Component;
import com.ixmelia.richface.ultra.ui.component.complication.BikingComponent;
import com.ixmelia.richface.ultra.ui.component.complication.BuiltInStepsComponent;
import com.ixmelia.richface.ultra.ui.component.complication.CaloriesComponent;
import com.ixmelia.richface.ultra.ui.component.complication.CoffeeCounterComponent;
import com.ixmelia.richface.ultra.ui.component.complication.DateComponent;
import com.ixmelia.richface.ultra.ui.component.complication.DistanceComponent;
import com.ixmelia.richface.ultra.ui.component.complication.ExternalComponent;
import com.ixmelia.richface.ultra.ui.component.complication.HeartRateComponent;
import com.ixmelia.richface.ultra.ui.component.complication.HourDigitalComponent;
import com.ixmelia.richface.ultra.ui.component.complication.PhoneBatteryComponent;
import com.ixmelia.richface.ultra.ui.component.complication.RunningComponent;
import com.ixmelia.richface.ultra.ui.component.complication.ShortcutComponent;
import com.ixmelia.richface.ultra.ui.component.complication.StatsComponent;
import com.ixmelia.richface.ultra.ui.component.complication.StepsComponent;
import com.ixmelia.richface.ultra.ui.component.complication.StopwatchComponent;
import com.ixmelia.richface.ultra.ui.component.complication.WalkingComponent;
import com.ixmelia.richface.ultra.ui.component.complication.WatchAndPhoneBatteryComponent;
import com.ixmelia.richface.ultra.ui.component.complication.WatchBatteryComponent;
import com.ixmelia.richface.ultra.ui.component.complication.WaterCounterComponent;
import com.ixmelia.richface.ultra.ui.component.complication.WeatherComponent;

public class ComplicationUtil {

    /**
     * complicationPosition tells a component which dial slot it belongs to, while position is the
     * point passed to initComponent. The two are used separately, and neither is derived from the
     * other here.
     */
    public static Component createComplicationComponent(Context context, ComplicationType complicationType, Position position, ComplicationPosition complicationPosition){

        // Stays null when the switch has no matching case.
        Component complicationComp = null;

        // A null complicationType throws NullPointerException here, as a Java switch on an enum
        // does.
        switch (complicationType) {
            // These nine types share ShortcutComponent, and only the type value tells them apart.
            case ALARM:
            case FLASHLIGHT:
            case TRANSLATE:
            case PLAYER:
            case STOPWATCH_2:
            case TIMER:
            case MAP:
            case FIND_PHONE:
            case KEEP:
                // Unlike every other branch, this constructor gets the type instead of
                // complicationPosition, so the dial slot is not passed to it.
                complicationComp = new ShortcutComponent(context, complicationType);
                // initComponent runs right after construction in every branch, so any component
                // this method returns has been given its position.
                complicationComp.initComponent(position);
                break;
            // The phone, watch and combined battery types are separate cases, each with its own
            // class.
            case PHONE_BATTERY:
                complicationComp = new PhoneBatteryComponent(context, complicationPosition);
                complicationComp.initComponent(position);
                break;
            // EXTERNAL has its own component, separate from the built-in types.
            case EXTERNAL:
                complicationComp = new ExternalComponent(context, complicationPosition);
                complicationComp.initComponent(position);
                break;
            case HEART_RATE:
                complicationComp = new HeartRateComponent(context, complicationPosition);
                complicationComp.initComponent(position);
                break;
            case WEATHER:
                complicationComp = new WeatherComponent(context, complicationPosition);
                complicationComp.initComponent(position);
                break;
            // BUILT_IN_STEPS and FIT_STEPS are different types mapped to different classes.
            case BUILT_IN_STEPS:
                complicationComp = new BuiltInStepsComponent(context, complicationPosition);
                complicationComp.initComponent(position);
                break;
            case WATCH_BATTERY:
                complicationComp = new WatchBatteryComponent(context, complicationPosition);
                complicationComp.initComponent(position);
                break;
            case DATE:
                complicationComp = new DateComponent(context, complicationPosition);
                complicationComp.initComponent(position);
                break;
            case WATER_COUNTER:
                complicationComp = new WaterCounterComponent(context, complicationPosition);
                complicationComp.initComponent(position);
                break;
            case COFFEE_COUNTER:
                complicationComp = new CoffeeCounterComponent(context, complicationPosition);
                complicationComp.initComponent(position);
                break;
            case WATCH_PHONE_BATTERY:
                complicationComp = new WatchAndPhoneBatteryComponent(context, complicationPosition);
                complicationComp.initComponent(position);
                break;
            // Each FIT_ type from here on maps to its own component class. DIGITAL_TIME sits among
            // them and maps to HourDigitalComponent.
            case FIT_WALKING:
                complicationComp = new WalkingComponent(context, complicationPosition);
                complicationComp.initComponent(position);
                break;
            case FIT_RUNNING:
                complicationComp = new RunningComponent(context, complicationPosition);
                complicationComp.initComponent(position);
                break;
            case FIT_BIKING:
                complicationComp = new BikingComponent(context, complicationPosition);
                complicationComp.initComponent(position);
                break;
            case DIGITAL_TIME:
                complicationComp = new HourDigitalComponent(context, complicationPosition);
                complicationComp.initComponent(position);
                break;
            case FIT_CALORIES:
                complicationComp = new CaloriesComponent(context, complicationPosition);
                complicationComp.initComponent(position);
                break;
            case FIT_STEPS:
                complicationComp = new StepsComponent(context, complicationPosition);
                complicationComp.initComponent(position);
                break;
            case FIT_DISTANCE:
                complicationComp = new DistanceComponent(context, complicationPosition);
                complicationComp.initComponent(position);
                break;
            // FIT_STATS maps to StatsComponent, separate from the single-metric FIT_ components.
            case FIT_STATS:
                complicationComp = new StatsComponent(context, complicationPosition);
                complicationComp.initComponent(position);
                break;
            // STOPWATCH gets StopwatchComponent, whereas STOPWATCH_2 is handled above as a
            // shortcut.
            case STOPWATCH:
                complicationComp = new StopwatchComponent(context, complicationPosition);
                complicationComp.initComponent(position);
                break;
        }
        // May be null for an unlisted type.
        return complicationComp;
    }
}
