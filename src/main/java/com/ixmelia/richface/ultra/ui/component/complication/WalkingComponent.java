/*
 * Draws the walking statistic as a fit complication. Both display modes pass the current walking
 * duration and the walking goal, converted from minutes to milliseconds, to the inherited
 * drawFitData. The overrides below supply the icon, the value text and the title for the base
 * class.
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

/**
 * Component that displays the walked -hours/-minutes
 */
public class WalkingComponent extends BaseFitComponent {


    public WalkingComponent(Context context,ComplicationPosition complicationPosition) {
        super(context, complicationPosition);
    }

    @Override
    protected void drawAmbientMode(Canvas canvas, Object... args) {
        // Both branches end in drawData, so with or without fullAmbient the ambient output matches
        // the interactive one.
        if (ConfigData.get().fullAmbient) {
            drawInteractiveMode(canvas, args);
        } else {
            drawData(canvas);
        }
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... args) {
        drawData(canvas);
    }

    private void drawData(Canvas canvas) {
        // The goal is stored in minutes and converted here; for example, a goal of 30 becomes
        // 1,800,000 ms.
        drawFitData( canvas, ConfigData.get().currentWalkingDuration, TimeUnit.MINUTES.toMillis(ConfigData.get().goalWalking) );
    }

    @Override
    protected Bitmap getIcon() {
        return ImageUtil.get().getBitmap("fit_statistic_images", 1);
    }

    @Override
    protected void setValue( float goalProgress ) {
        // goalProgress is ignored. The inherited sbValue is appended to but not cleared in this
        // method, and the text is the walking duration formatted by TimeUtil.
        sbValue.append( TimeUtil.formatTimeUnit(ConfigData.get().currentWalkingDuration));
    }

    @Override
    protected String getTitle() {
        return "WALKING";
    }

}
