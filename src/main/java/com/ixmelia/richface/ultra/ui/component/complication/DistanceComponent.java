/*
 * Draws the distance fitness statistic through the shared fit layout of BaseFitComponent. The
 * stored distance is converted to kilometres or miles, depending on the unit setting. The icon,
 * title and value text come from the overridden hooks, and both draw modes show the same data.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.ixmelia.richface.shared.fit.DistanceUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.shared.settings.enums.DistanceUnit;
import com.ixmelia.richface.ultra.util.ImageUtil;

public class DistanceComponent extends BaseFitComponent {

    public DistanceComponent(Context context, ComplicationPosition complicationPosition) {
        super(context, complicationPosition);
    }

    @Override
    protected void drawAmbientMode(Canvas canvas, Object... props) {
        // With full ambient on, ambient drawing goes through the interactive path, which draws the
        // same data.
        if (ConfigData.get().fullAmbient) {
            drawInteractiveMode(canvas, props);
        } else {
            drawData(canvas);
        }
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... props) {
        drawData(canvas);
    }
    private void drawData(Canvas canvas) {
        float distance;
        // Any unit name other than KM is treated as miles.
        boolean isKMeters = DistanceUnit.KM.name().equals(ConfigData.get().distanceUnit);
        distance = isKMeters
                ? DistanceUtil.convertDistanceInKm(ConfigData.get().currentDistance)
                : DistanceUtil.convertDistanceInMiles(ConfigData.get().currentDistance);
        // The shared fit drawing compares the converted distance with the stored goal distance.
        drawFitData(canvas, distance, ConfigData.get().goalDistance);
    }

    @Override
    protected Bitmap getIcon() {
        return ImageUtil.get().getBitmap("fit_statistic_images", 4);
    }

    @Override
    protected String getTitle() {
        return "DISTANCE";
    }

    @Override
    protected void setValue(float distance) {
        boolean isKMeters = DistanceUnit.KM.name().equals(ConfigData.get().distanceUnit);
        float valueDistance = isKMeters ? DistanceUtil.convertDistanceInKm(ConfigData.get().currentDistance) : DistanceUtil.convertDistanceInMiles(ConfigData.get().currentDistance);
        // The value text is computed from the stored distance and the unit setting. For example, a
        // converted 5.2 in kilometres appends "5.2 km".
        sbValue.append(valueDistance).append(" ").append(isKMeters ? "km" : "mi");
    }
}
