/*
 * Draws a two-line date: the uppercase weekday on top and, beneath it, the day and month in the
 * format chosen in settings. initComponent builds both paints and must run before any draw or
 * event, because every callback uses them. Both lines are rebuilt on every draw from the shared
 * calendar, using one reused StringBuilder.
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
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.PositionUtil;

public class DateComponent extends BaseComponent {

    private Position datePosition;
    private Paint dayOfWeekPaint;
    private Paint dayOfMonthPaint;
    /**
     * Reused for both lines on every frame. It is cleared with setLength(0) before each line, so
     * no text carries over between lines or frames.
     */
    private StringBuilder dateValue = new StringBuilder();

    public DateComponent(Context context, ComplicationPosition complicationPosition) {
        super(context, complicationPosition);
    }

    @Override
    public void initComponent(Position position) {
        datePosition = PositionUtil.getInstance().getPosition("date");
        Typeface primaryTypeface = WatchModel.get().getPrimaryTypeface();
        Typeface secondaryTypeface = WatchModel.get().getSecondaryTypeface();

        dayOfMonthPaint = new Paint();
        dayOfMonthPaint.setTypeface(primaryTypeface);
        dayOfMonthPaint.setAntiAlias(true);
        dayOfMonthPaint.setTextSize(getScaledSize(24));

        // Copied from the month paint so it shares anti-aliasing, then given a larger size and the
        // secondary typeface.
        dayOfWeekPaint = new Paint(dayOfMonthPaint);
        dayOfWeekPaint.setTextSize(getScaledSize(32));
        dayOfWeekPaint.setTypeface(secondaryTypeface);

        onColorChange(false);
    }

    @Override
    protected void drawAmbientMode(Canvas canvas, Object... props) {
        drawDate(canvas);
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... props) {
        drawDate(canvas);
    }

    @Override
    public void onAmbientModeChange(boolean inAmbientMode) {
        super.onAmbientModeChange(inAmbientMode);
        // Only the paint for the day-and-month line switches anti-aliasing with the mode.
        switchAntialias(inAmbientMode, dayOfMonthPaint);
        onColorChange(inAmbientMode);
    }

    @Override
    public void onColorChange(boolean inAmbientMode) {
        super.onColorChange(inAmbientMode);
        // Both lines stay white in every mode; the mode flag does not change the color.
        dayOfMonthPaint.setColor(Color.WHITE);
        dayOfWeekPaint.setColor(Color.WHITE);
    }

    private void drawDate(Canvas canvas) {
        dateValue.setLength(0);
        String dayOfWeek = DateUtil.getDayOfWeek(WatchModel.get().getCalendar());
        dateValue.append(dayOfWeek.toUpperCase());
        drawTextInCenterHorizontal(canvas, dayOfWeekPaint, dateValue.toString(), 0, datePosition.getY());
        dateValue.setLength(0);
        String dayOfMonth = DateUtil.getDayOfMonthAsString(WatchModel.get().getCalendar());
        String month = DateUtil.getMonth(WatchModel.get().getCalendar());
        // One is added to the month index before it is printed in the numeric format, so an index
        // of 2 prints as 3.
        int monthAsIndex = DateUtil.getMonthAsIndex(WatchModel.get().getCalendar()) + 1;
        // Take month "March", day "7" and month index 2: TYPE_1 gives "MARCH 7", TYPE_2 "7 MARCH",
        // TYPE_3 "7-MARCH" and TYPE_4 "3/7". Any other setting leaves the second line empty.
        switch (ConfigData.get().dateFormat) {
            case "TYPE_1": dateValue.append(month.toUpperCase()).append(" ").append(dayOfMonth); break;
            case "TYPE_2": dateValue.append(dayOfMonth).append(" ").append(month.toUpperCase()); break;
            case "TYPE_3": dateValue.append(dayOfMonth).append("-").append(month.toUpperCase()); break;
            case "TYPE_4": dateValue.append(monthAsIndex).append("/").append(dayOfMonth); break;
            default: break;
        }
        // The second line sits 30 units below the weekday line; both are centered horizontally
        // with an x offset of 0.
        drawTextInCenterHorizontal(canvas, dayOfMonthPaint, dateValue.toString(), 0, datePosition.getY() + 30);
    }
}
