/*
 * Calorie fitness complication: it hands the current and goal calories to drawFitData and supplies
 * the icon at index 5 of "fit_statistic_images", the title, and whole-number value text.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.ultra.util.ImageUtil;

public class CaloriesComponent extends BaseFitComponent {

    public CaloriesComponent(Context context, ComplicationPosition complicationPosition) {
        super(context, complicationPosition);
    }

    @Override
    protected void drawAmbientMode(Canvas canvas, Object... objects) {
        if (ConfigData.get().fullAmbient) {
            drawInteractiveMode(canvas, objects);
        } else {
            drawData(canvas);
        }
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... objects) {
        drawData(canvas);
    }

    private void drawData(Canvas canvas) {
        // Value and goal are passed unconverted, so both must use the same unit for the percent
        // and arc to be meaningful.
        drawFitData(canvas, ConfigData.get().currentCalories,
                ConfigData.get().goalCalories);
    }

    @Override
    protected Bitmap getIcon() {
        return ImageUtil.get().getBitmap("fit_statistic_images", 5);
    }

    @Override
    protected void setValue(float value) {
        // Reads the stored calories rather than the parameter; the int cast drops any fraction, so
        // 245.7 shows as 245.
        sbValue.append((int) ConfigData.get().currentCalories);
    }

    @Override
    protected String getTitle() {
        return "CALORIES";
    }

}
