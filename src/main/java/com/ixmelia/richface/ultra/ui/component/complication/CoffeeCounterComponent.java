/*
 * Coffee counter shown through BaseCounterComponent: it supplies the bitmap at index 9 of
 * "fit_statistic_images" as the icon, the stored coffee count as the value, and a fixed title.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.ultra.util.ImageUtil;

public class CoffeeCounterComponent extends BaseCounterComponent {

    private static final String TITLE = "Coffee";

    public CoffeeCounterComponent(Context context, ComplicationPosition complicationPosition) {
        super(context, complicationPosition);
    }

    @Override
    protected Bitmap getCounterBitmap() {
        // Called from the base constructor; a non-null bitmap here makes the base draw this icon
        // instead of the title.
        return ImageUtil.get().getBitmap("fit_statistic_images", 9);
    }

    @Override
    public int getValue() {
        return ConfigData.get().currentCoffee;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
