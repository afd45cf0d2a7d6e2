/*
 * Draws the current time as hour:minute text, centred horizontally, and adds the label from
 * DateUtil.getHourFormat underneath whenever 24-hour format is off. initComponent loads two named
 * positions and builds two paints, and both the ambient and the interactive path call one drawing
 * routine with an ambient flag. Text size and position depend on premium status, ambient state,
 * fullAmbient and showHands. The larger text at the "free" position is used unless the user is
 * premium in interactive mode or fullAmbient is set.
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
import com.ixmelia.richface.shared.time.TimeUtil;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.PositionUtil;

import java.util.Calendar;

public class HourDigitalComponent extends BaseComponent {

    /**
     * Its text size is rewritten on every draw, so the size set in initComponent is only a
     * starting value.
     */
    private Paint hourMinutePaint;
    private Paint formatPaint;
    private Position positionDigitalHour;
    private Position positionFreeDigitalHour;

    private StringBuilder hourSbValue = new StringBuilder();
    private StringBuilder formatSbValue = new StringBuilder();

    public HourDigitalComponent(Context watchFace, ComplicationPosition complicationPosition) {
        super(watchFace, complicationPosition);
    }

    @Override
    public void initComponent(Position dummyPosition) {
        Typeface tfForeground = WatchModel.get().getSecondaryTypeface();
        Typeface tfForegroundBold = WatchModel.get().getPrimaryTypeface();

        positionDigitalHour = PositionUtil.getInstance().getPosition("hourDigitalHour");
        positionFreeDigitalHour = PositionUtil.getInstance().getPosition("hourDigitalHourFree");

        hourMinutePaint = new Paint();
        hourMinutePaint.setTypeface(tfForeground);
        hourMinutePaint.setAntiAlias(true);
        hourMinutePaint.setTextSize(getScaledSize(40));

        // Copying hourMinutePaint carries its anti-aliasing over before the colour, typeface and
        // size are replaced.
        formatPaint = new Paint(hourMinutePaint);
        formatPaint.setColor(Color.WHITE);
        formatPaint.setTypeface(tfForegroundBold);
        formatPaint.setTextSize(getScaledSize(20));

        // This call sets the colours of both paints, so it has to come after both are built.
        onColorChange(false);
    }

    @Override
    protected void drawAmbientMode(Canvas canvas, Object... params) {
        drawHourAndMinutesAndSeconds(canvas, true);
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... params) {
        drawHourAndMinutesAndSeconds(canvas, false);
    }

    @Override
    public void onAmbientModeChange(boolean isAmbientMode) {
        super.onAmbientModeChange(isAmbientMode);
        // Only hourMinutePaint switches anti-aliasing with ambient mode, and formatPaint keeps it
        // on.
        switchAntialias(isAmbientMode, hourMinutePaint);
        onColorChange(isAmbientMode);
    }

    @Override
    public void onColorChange(boolean setAmbient) {
        super.onColorChange(setAmbient);

        hourMinutePaint.setColor(Color.WHITE);
        formatPaint.setColor(Color.WHITE);
    }

    private void drawHourAndMinutesAndSeconds(Canvas canvas, boolean ambient) {
        // The hour comes from WatchModel's calendar and is already adjusted by DateUtil for 12- or
        // 24-hour display.
        int hour = DateUtil.getHoursForDigital(WatchModel.get().getCalendar(), ConfigData.get().use24hFormat);
        int minute = DateUtil.getMinutes(WatchModel.get().getCalendar());

        hourSbValue.setLength(0);

        // In 24-hour mode or with leadingZero, hours are zero-padded, e.g. 7 → "07". Otherwise any
        // hour below 10 gets a leading space, e.g. 7 → " 7".
        if (ConfigData.get().use24hFormat || ConfigData.get().leadingZero) {
            if (hour < 10) {
                hourSbValue.append("0").append(hour);
            } else {
                hourSbValue.append(hour);
            }
        } else if (!ConfigData.get().use24hFormat && hour < 10) {
            hourSbValue.append(" ").append(hour);
        } else {
            hourSbValue.append(hour);
        }


        hourSbValue.append(":");
        // Minutes below 10 go through TimeUtil.formatTwoDigitNumber, so 7:05 in 24-hour mode
        // builds "07:05".
        if (minute < 10) {
            hourSbValue.append(TimeUtil.formatTwoDigitNumber(minute));
        } else {
            hourSbValue.append(minute);
        }

        // && binds tighter than ||, so this reads (premium && !ambient) || fullAmbient. A
        // non-premium user in interactive mode without fullAmbient gets the 60 size, and a premium
        // user in interactive mode gets 40.
        float textSize = ConfigData.get().isPremium() && !ambient || ConfigData.get().fullAmbient ? getScaledSize(40) : getScaledSize(60);

        hourMinutePaint.setTextSize(textSize);

        if (ConfigData.get().isPremium() && !ambient || ConfigData.get().fullAmbient) {
            // With showHands on, the text goes at the "hourDigitalHour" position, and otherwise at
            // raw coordinates 0 and 15.
            drawTextInCenterHorizontal(canvas, hourMinutePaint, hourSbValue.toString(), ConfigData.get().showHands ? positionDigitalHour.getX() : 0, ConfigData.get().showHands ? positionDigitalHour.getY() : 15);
        } else {
            drawTextInCenterHorizontal(canvas, hourMinutePaint, hourSbValue.toString(), positionFreeDigitalHour.getX(), positionFreeDigitalHour.getY());
        }

        if (!ConfigData.get().use24hFormat) {

            // This size depends on premium status alone, so it does not follow the ambient and
            // fullAmbient test that picks the position below.
            float formatTextSize = ConfigData.get().isPremium() ? getScaledSize(20) : getScaledSize(30);
            formatPaint.setTextSize(formatTextSize);
            formatSbValue.setLength(0);
            // The label is taken from a fresh Calendar.getInstance(), not from WatchModel's
            // calendar.
            formatSbValue.append(DateUtil.getHourFormat(Calendar.getInstance(), false));
            if (ConfigData.get().isPremium() && !ambient || ConfigData.get().fullAmbient) {
                // The label sits 25 below the hour position with hands shown, at raw y 40 without
                // them, and 30 below the free position in the other branch.
                drawTextInCenterHorizontal(canvas, formatPaint, formatSbValue.toString(), ConfigData.get().showHands ? positionDigitalHour.getX() : 0, ConfigData.get().showHands ? positionDigitalHour.getY() + 25 : 40);
            } else {
                drawTextInCenterHorizontal(canvas, formatPaint, formatSbValue.toString(), positionFreeDigitalHour.getX(), positionFreeDigitalHour.getY() + 30);
            }
        }
    }
}
