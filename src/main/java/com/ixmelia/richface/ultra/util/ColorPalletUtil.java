/*
 * Advances the shared color preset in ConfigData by one step and sets the background color for the
 * new step. Presets 0 to 8 form a cycle in which preset n takes its background from
 * PRESET_COLOR_(n+1), and 8 wraps back to 0. Preset 9, or any other value, leaves ConfigData
 * unchanged.
 */
package com.ixmelia.richface.ultra.util;

import android.util.Log;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.PresetColor;

public class ColorPalletUtil {

    public static void setColorPallet(){
        // Logs the preset before it is changed.
        Log.d("ColorPalletUtil", "" + ConfigData.get().colorPreset);
        switch (ConfigData.get().colorPreset){
            // Example: preset 0 becomes 1 and gets the PRESET_COLOR_2 background, matching the n
            // to PRESET_COLOR_(n+1) pairing.
            case 0:
                ConfigData.get().backgroundColor = PresetColor.PRESET_COLOR_2.getBgColor();
                ConfigData.get().colorPreset = 1;
                break;
            case 1:
                ConfigData.get().backgroundColor = PresetColor.PRESET_COLOR_3.getBgColor();
                ConfigData.get().colorPreset = 2;
                break;
            case 2:
                ConfigData.get().backgroundColor = PresetColor.PRESET_COLOR_4.getBgColor();
                ConfigData.get().colorPreset = 3;
                break;
            case 3:
                ConfigData.get().backgroundColor = PresetColor.PRESET_COLOR_5.getBgColor();
                ConfigData.get().colorPreset = 4;
                break;
            case 4:
                ConfigData.get().backgroundColor = PresetColor.PRESET_COLOR_6.getBgColor();
                ConfigData.get().colorPreset = 5;
                break;
            case 5:
                ConfigData.get().backgroundColor = PresetColor.PRESET_COLOR_7.getBgColor();
                ConfigData.get().colorPreset = 6;
                break;
            case 6:
                ConfigData.get().backgroundColor = PresetColor.PRESET_COLOR_8.getBgColor();
                ConfigData.get().colorPreset = 7;
                break;
            case 7:
                ConfigData.get().backgroundColor = PresetColor.PRESET_COLOR_9.getBgColor();
                ConfigData.get().colorPreset = 8;
                break;
            // Last step of the cycle: 8 returns to 0 and takes the PRESET_COLOR_1 background.
            case 8:
                ConfigData.get().backgroundColor = PresetColor.PRESET_COLOR_1.getBgColor();
                ConfigData.get().colorPreset = 0;
                break;
            // Reached for 9 and for out-of-range values. Nothing is written, so the preset stays
            // where it is on every call.
            case 9:
            default:
                break;
        }
    }

}
