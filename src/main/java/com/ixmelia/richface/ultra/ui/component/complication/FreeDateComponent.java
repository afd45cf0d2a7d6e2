/*
 * Draws a one-line date in two colors: the short weekday followed by a comma, then the short month
 * and the day of month. Placement comes from the fixed placeHolder_2 entry, not from the position
 * argument of initComponent. Colors follow the preset for the current mode and are applied again
 * on every ambient change.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.ixmelia.richface.shared.date.DateUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.shared.settings.enums.PresetColor;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.PositionUtil;

public class FreeDateComponent extends BaseComponent {

    private Position position;
    private Paint textPaint;
    private Paint weekPaint;
    private StringBuilder sbValue;

    public FreeDateComponent(Context context, ComplicationPosition complicationPosition) {
        super(context, complicationPosition);
        this.textPaint = new Paint();
        this.sbValue = new StringBuilder();
    }

    @Override
    public void initComponent(Position position) {
        Typeface textTypeface = WatchModel.get().getPrimaryTypeface();
        this.position = PositionUtil.getInstance().getPosition("placeHolder_2");
        this.textPaint.setTypeface(textTypeface);
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextSize(getScaledSize(40));
        this.textPaint.setAntiAlias(true);
        // Copied after the text paint is configured, so both share typeface, size and
        // anti-aliasing; only the color, set by onColorChange, differs.
        this.weekPaint = new Paint(this.textPaint);
        onColorChange(false);
    }


    @Override
    protected void drawAmbientMode(Canvas canvas, Object... props) {
        if (ConfigData.get().fullAmbient) {
            drawInteractiveMode(canvas, props);
        } else {
            drawDateData(canvas);
        }
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... props) {
        drawDateData(canvas);
    }


    @Override
    public void onAmbientModeChange(boolean inAmbientMode) {
        super.onAmbientModeChange(inAmbientMode);
        // Only the weekday paint switches anti-aliasing with the mode.
        switchAntialias(inAmbientMode, textPaint);
        onColorChange(inAmbientMode);
    }


    @Override
    public void onColorChange(boolean inAmbientMode) {
        super.onColorChange(inAmbientMode);
        PresetColor presetColor = getPresetColor(inAmbientMode);
        textPaint.setColor(presetColor.getTextColor());
        // weekPaint takes the secondary preset color and draws the month-and-day part, while
        // textPaint draws the weekday.
        weekPaint.setColor(presetColor.getTextColor2());
    }

    private void drawDateData(Canvas canvas) {
        String dayOfWeek = DateUtil.getDayOfWeekShort(WatchModel.get().getCalendar());
        String month = DateUtil.getMonthShort(WatchModel.get().getCalendar());
        String dayOfMonth = DateUtil.getDayOfMonthAsString(WatchModel.get().getCalendar());
        // draw week
        if (dayOfWeek.length() > 3) {
            dayOfWeek = dayOfWeek.substring(0, 3);
        }
        this.sbValue.setLength(0);
        this.sbValue.append(dayOfWeek).append(",");
        // The weekday starts 100 units left of the placeholder and the month-and-day 10 units left
        // of it, both 5 units below; the offsets are applied before scaling.
        drawText(canvas, textPaint, sbValue.toString(), getScaledSize(position.getX() - 100), getScaledSize(position.getY() + 5));

        // draw day and month
        this.sbValue.setLength(0);
        this.sbValue.append(month);
        this.sbValue.append(" ");
        this.sbValue.append(dayOfMonth);
        drawText(canvas, weekPaint, sbValue.toString(), getScaledSize(position.getX() - 10), getScaledSize(position.getY() + 5));
    }
}
