/*
 * Biking-duration fitness complication built on BaseFitComponent. It passes the current duration
 * and the minute goal converted to milliseconds to drawFitData, and supplies the icon, the title
 * and the formatted time text.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.shared.time.TimeUtil;
import com.ixmelia.richface.ultra.util.ImageUtil;

import java.util.concurrent.TimeUnit;

public class BikingComponent extends BaseFitComponent {

    public BikingComponent(Context context, ComplicationPosition complicationPosition) {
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
        drawFitData(canvas, ConfigData.get().currentBikingDuration,
                TimeUnit.MINUTES.toMillis(ConfigData.get().goalBiking));
    }

    @Override
    protected Bitmap getIcon() {
        return ImageUtil.get().getBitmap("fit_statistic_images", 3);
    }

    @Override
    protected void setValue(float value) {
        // Ignores the parameter and formats the stored duration directly through TimeUtil.
        sbValue.append(TimeUtil.formatTimeUnit(ConfigData.get().currentBikingDuration));
    }

    @Override
    protected String getTitle() {
        return "BIKE";
    }
}
