/*
 * Supplies the water counter's icon, its current value and the title "Water" to the inherited
 * counter behaviour in BaseCounterComponent.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.ultra.util.ImageUtil;

/**
 * Handles the drunk water counting
 */
public class WaterCounterComponent extends BaseCounterComponent {

    private static final String TITLE="Water";
    public WaterCounterComponent(Context context, ComplicationPosition complicationPosition) {
        super(context,complicationPosition);
    }

    @Override
    protected Bitmap getCounterBitmap() {
        return ImageUtil.get().getBitmap("fit_statistic_images", 8);
    }

    @Override
    public int getValue() {
        // Read from ConfigData on each call, so the counter always reflects the latest stored
        // count.
        return ConfigData.get().currentWater;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

}
