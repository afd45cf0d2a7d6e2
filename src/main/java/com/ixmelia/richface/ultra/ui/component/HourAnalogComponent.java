package com.ixmelia.richface.ultra.ui.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.PresetColor;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.ColorUtil;
import com.ixmelia.richface.ultra.util.ImageUtil;

import java.util.Calendar;

/**
 * Draws the analog hands from WatchModel's calendar. Each hand bitmap points up from the pivot:
 * its bottom centre sits on the watch centre and it turns about that point. The seconds hand is
 * drawn only in interactive mode, sweeping with the milliseconds when smoothSeconds is set.
 * Nothing is drawn while showHands is off.
 */
public class HourAnalogComponent extends BaseComponent {

    private Paint handPaint;
    private Paint secondsPaint;
    private Bitmap hourHand;
    private Bitmap minuteHand;
    private Bitmap secondsHand;

    public HourAnalogComponent(Context context) {
        super(context);
    }

    @Override
    public void initComponent(Position position) {
        handPaint = new Paint();
        handPaint.setAntiAlias(true);
        handPaint.setFilterBitmap(true);
        handPaint.setDither(true);

        secondsPaint = new Paint(handPaint);

        hourHand = ImageUtil.get().getBitmap(ImageUtil.HOUR_IMAGES, 0);
        minuteHand = ImageUtil.get().getBitmap(ImageUtil.MINUTES_IMAGES, 0);
        secondsHand = ImageUtil.get().getBitmap(ImageUtil.SECONDS_IMAGES, 0);

        // Both paints must exist first, because onColorChange tints them.
        onColorChange(false);
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... props) {
        drawHands(canvas, true);
    }

    @Override
    protected void drawAmbientMode(Canvas canvas, Object... props) {
        drawHands(canvas, false);
    }

    @Override
    public void onAmbientModeChange(boolean ambientMode) {
        super.onAmbientModeChange(ambientMode);
        switchAntialias(ambientMode, handPaint, secondsPaint);
        onColorChange(ambientMode);
    }

    /**
     * Hour and minute hands take the preset's text colour; the seconds hand its accent colour,
     * like the seconds ring.
     */
    @Override
    public void onColorChange(boolean ambientMode) {
        super.onColorChange(ambientMode);
        PresetColor color = getPresetColor(ambientMode);
        handPaint.setColorFilter(ColorUtil.getSimpleColorFilter(color.getTextColor()));
        secondsPaint.setColorFilter(ColorUtil.getSimpleColorFilter(color.getColorId()));
    }

    private void drawHands(Canvas canvas, boolean withSeconds) {
        if (!ConfigData.get().showHands) {
            return;
        }
        Calendar calendar = WatchModel.get().getCalendar();
        int hours = calendar.get(Calendar.HOUR);
        int minutes = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);

        // 30 degrees per hour and 6 per minute; each hand also moves with the next smaller unit,
        // so at 3:30 the hour hand stands halfway between 3 and 4.
        float hourAngle = (hours + minutes / 60f) * 30f;
        float minuteAngle = (minutes + seconds / 60f) * 6f;

        drawHand(canvas, hourHand, hourAngle, handPaint);
        drawHand(canvas, minuteHand, minuteAngle, handPaint);

        if (withSeconds) {
            float secondsValue = seconds;
            if (ConfigData.get().smoothSeconds) {
                secondsValue += calendar.get(Calendar.MILLISECOND) / 1000f;
            }
            drawHand(canvas, secondsHand, secondsValue * 6f, secondsPaint);
        }
    }

    /**
     * The bitmap's bottom centre on the watch centre, turned clockwise by the angle from 12
     * o'clock. A missing bitmap draws nothing.
     */
    private void drawHand(Canvas canvas, Bitmap hand, float angle, Paint paint) {
        if (hand == null) {
            return;
        }
        float centerX = WatchModel.get().getCenterX();
        float centerY = WatchModel.get().getCenterY();
        canvas.save();
        canvas.rotate(angle, centerX, centerY);
        canvas.drawBitmap(hand, centerX - hand.getWidth() * 0.5f, centerY - hand.getHeight(), paint);
        canvas.restore();
    }
}
