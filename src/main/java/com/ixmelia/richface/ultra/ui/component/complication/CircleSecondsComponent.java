/*
 * Fills a pie wedge over the whole face, in the preset color, that grows clockwise from 12 o'clock
 * with the current second. In clock view the sweep follows the calendar's seconds; in any other
 * view it stays a full circle. Ambient mode draws nothing.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.ixmelia.richface.shared.date.DateUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.shared.settings.enums.PresetColor;
import com.ixmelia.richface.shared.settings.enums.WatchOption;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;

public class CircleSecondsComponent extends BaseComponent {

    private Paint secondsPaint;
    private RectF rect;

    public CircleSecondsComponent(Context context, ComplicationPosition complicationPosition) {
        super(context, complicationPosition);
    }

    @Override
    public void initComponent(Position position) {

        secondsPaint = new Paint();
        secondsPaint.setAntiAlias(true);
        secondsPaint.setStrokeWidth(100);
        secondsPaint.setStrokeCap(Paint.Cap.BUTT);
        rect = new RectF();

        onColorChange(false);
    }

    @Override
    protected void drawAmbientMode(Canvas canvas, Object... objects) {

    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... objects) {
        drawSeconds(canvas);
    }

    @Override
    public void onAmbientModeChange(boolean ambientModeNow) {
        super.onAmbientModeChange(ambientModeNow);
        switchAntialias(ambientModeNow, secondsPaint);

        onColorChange(ambientModeNow);
    }

    @Override
    public void onColorChange(boolean ambientModeNow) {
        super.onColorChange(ambientModeNow);
        PresetColor presetColor = getPresetColor(ambientModeNow);
        secondsPaint.setColor(presetColor.getColorId());
    }

    private void drawSeconds(Canvas canvas) {
        int seconds = DateUtil.getSeconds(WatchModel.get().getCalendar());

        boolean isClockView = WatchOption.CLOCK.equals(ConfigData.get().viewOption);
        if (!isClockView) {
            // Non-clock views use 60 so the wedge always covers the full circle.
            seconds = 60;
        }

        // Second 0 is treated as 60, so the start of each minute shows a full circle rather than
        // an empty one.
        seconds = seconds != 0 ? seconds : 60;

        float width = WatchModel.get().getWatchSize().width() + getScaledSize(200f);
        float height = WatchModel.get().getWatchSize().height() + getScaledSize(200f);

        canvas.save();
        // The rectangle extends 200 scaled units past every edge of the watch, so the wedge's
        // circle is larger than the face and reaches its corners.
        rect.set(-getScaledSize(200f), -getScaledSize(200f), width, height);
        // Starts at -90 degrees (12 o'clock) and sweeps seconds/60 of a turn; for example, 15
        // seconds gives 90 degrees. useCenter set to true closes the arc into a pie slice.
        canvas.drawArc(rect, -90, seconds / (60f) * 360f, true, secondsPaint);
        canvas.restore();
    }
}
