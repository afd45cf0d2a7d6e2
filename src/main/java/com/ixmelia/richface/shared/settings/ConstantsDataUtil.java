package com.ixmelia.richface.shared.settings;

import android.content.Context;

import com.ixmelia.richface.shared.settings.constants.ColorConstants;
import com.ixmelia.richface.shared.settings.constants.ComplicationConstants;
import com.ixmelia.richface.shared.settings.constants.GoogleFitConstants;
import com.ixmelia.richface.shared.settings.constants.WatchConstants;
import com.ixmelia.richface.shared.settings.constants.WeatherConstants;

/**
 * Moves settings between the preferences, the data layer and ConfigData.
 */
public class ConstantsDataUtil {

    /**
     * Copies every known preference, or its default, into ConfigData.
     */
    public static void refreshConfigData(Context context) {
        WatchConstants.getInstance().setConfigValues(context);
        WeatherConstants.getInstance().setConfigValues(context);
        GoogleFitConstants.getInstance().setConfigValues(context);
        ColorConstants.getInstance().setConfigValues(context);
        ComplicationConstants.getInstance().setConfigValues(context);
    }
}
