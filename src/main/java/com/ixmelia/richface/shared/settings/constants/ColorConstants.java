/*
 * Supplies the defaults of the screen-time, date-format and colour keys, and copies the stored
 * values of some of them into the shared ConfigData. getInstance creates the single object on
 * first use, with an empty map. loadValues registers each key with its default through
 * putKeyValue, and setConfigValue picks the ConfigData field by key.
 */
package com.ixmelia.richface.shared.settings.constants;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ScreenTime;
import com.ixmelia.richface.shared.settings.enums.WatchDateFormat;

/**
 * Defaults of the colours (ARGB), the screen time and the date format.
 */
public final class ColorConstants extends CommonConstants {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ColorConstants instance;

    private ColorConstants(ArrayMap<String, Object> values) {
        super(values);
    }

    public static ColorConstants getInstance() {
        if (instance == null) {
            instance = new ColorConstants(new ArrayMap<String, Object>());
        }
        return instance;
    }

    @Override
    protected void loadValues() {
        // Enum defaults are kept as their text, since DATE_FORMAT is read back with getString.
        putKeyValue("SCREEN_TIME", ScreenTime.DEFAULT.toString());
        putKeyValue("DATE_FORMAT", WatchDateFormat.TYPE_1.toString());
        putKeyValue("BG_INTERACTIVE_COLOR", 0xFF1565C0);
        putKeyValue("BG_AMBIENT_COLOR", Color.BLACK);
        putKeyValue("TEXT_INTERACTIVE_COLOR", Color.WHITE);
        putKeyValue("TEXT_AMBIENT_COLOR", Color.LTGRAY);
    }

    /**
     * The stored colour under the key, or its default.
     */
    public int getColorByKey(Context context, String key) {
        return getInt(context, key);
    }

    @Override
    public void setConfigValue(Context context, String key) {
        ConfigData config = ConfigData.get();
        // Only the date format and the four colour keys are mapped. SCREEN_TIME and any unknown
        // key fall to default and change nothing.
        switch (key) {
            case "DATE_FORMAT": config.dateFormat = getString(context, key); break;
            case "BG_INTERACTIVE_COLOR": config.backgroundColor = getInt(context, key); break;
            case "BG_AMBIENT_COLOR": config.backgroundAmbientColor = getInt(context, key); break;
            case "TEXT_INTERACTIVE_COLOR": config.textColor = getInt(context, key); break;
            case "TEXT_AMBIENT_COLOR": config.textColorAmbient = getInt(context, key); break;
            default: break;
        }
    }
}
