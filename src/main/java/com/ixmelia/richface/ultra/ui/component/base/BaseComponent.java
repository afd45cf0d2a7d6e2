package com.ixmelia.richface.ultra.ui.component.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.wearable.complications.ComplicationData;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.shared.settings.enums.PresetColor;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.util.ImageUtil;

/**
 * Base of the watch face's components. Offsets are from the watch centre; those in design units
 * (the 480-unit grid) are scaled to the screen with getScaledSize.
 */
public abstract class BaseComponent implements Component {

    protected Context context;
    protected ComplicationPosition complicationPosition;
    protected Paint complicationBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    protected Bitmap complicationBackground;
    protected Bitmap complicationBackgroundOver;
    protected Paint complicationOverImagePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public BaseComponent(Context context) {
        this(context, null);
    }

    /**
     * The position may be null for a component outside the complication slots.
     */
    public BaseComponent(Context context, ComplicationPosition complicationPosition) {
        this.context = context;
        this.complicationPosition = complicationPosition;
    }

    @Override
    public abstract void initComponent(Position position);

    protected abstract void drawInteractiveMode(Canvas canvas, Object... props);

    protected abstract void drawAmbientMode(Canvas canvas, Object... props);

    @Override
    public void draw(Canvas canvas, boolean ambient, Object... props) {
        if (ambient) {
            drawAmbientMode(canvas, props);
        } else {
            drawInteractiveMode(canvas, props);
        }
    }

    @Override
    public void onComplicationUpdate(int watchFaceComplicationId, ComplicationData complicationData) {
    }

    @Override
    public void onAmbientModeChange(boolean ambientMode) {
    }

    @Override
    public void onColorChange(boolean ambientMode) {
    }

    @Override
    public void onUpdate() {
    }

    @Override
    public void onStartAnimation() {
    }

    @Override
    public void onStopAnimation() {
    }

    @Override
    public void onDestroy() {
    }

    protected float getScaledSize(float size) {
        return size * WatchModel.get().getScale();
    }

    /**
     * The active colour preset.
     */
    protected PresetColor getPresetColor(boolean ambient) {
        return PresetColor.getPresetColorById(ConfigData.get().colorPreset);
    }

    /**
     * The background colour of the mode, ARGB.
     */
    protected int getColor(boolean ambient) {
        return ambient ? ConfigData.get().backgroundAmbientColor : ConfigData.get().backgroundColor;
    }

    /**
     * Ambient mode draws without antialiasing; null paints are skipped.
     */
    protected void switchAntialias(boolean ambient, Paint... paints) {
        for (Paint paint : paints) {
            if (paint != null) {
                paint.setAntiAlias(!ambient);
            }
        }
    }

    protected float getHalfTextLength(Paint paint, String text) {
        return paint.measureText(text) * 0.5f;
    }

    /**
     * x and y are already scaled.
     */
    protected void drawText(Canvas canvas, Paint paint, String text, float x, float y) {
        canvas.drawText(text, WatchModel.get().getCenterX() + x, WatchModel.get().getCenterY() + y, paint);
    }

    /**
     * Centres the text on x, with its baseline at y; both in design units.
     */
    protected void drawTextInCenterHorizontal(Canvas canvas, Paint paint, String text, float x, float y) {
        drawText(canvas, paint, text, getScaledSize(x) - getHalfTextLength(paint, text), getScaledSize(y));
    }

    /**
     * The top-left corner lands at (x, y), in design units.
     */
    protected void drawBitmap(Canvas canvas, Bitmap bitmap, float x, float y, Paint paint) {
        drawBitmapNoScale(canvas, bitmap, getScaledSize(x), getScaledSize(y), paint);
    }

    /**
     * The top-left corner lands at (x, y), already scaled. A null bitmap draws nothing.
     */
    protected void drawBitmapNoScale(Canvas canvas, Bitmap bitmap, float x, float y, Paint paint) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, WatchModel.get().getCenterX() + x, WatchModel.get().getCenterY() + y, paint);
    }

    /**
     * A line under the position: the goal's full length, and over it the value's share of it.
     */
    protected void drawProgressAsLine(Canvas canvas, Paint goalPaint, Paint valuePaint, Position position, float value, float goal) {
        float left = WatchModel.get().getCenterX() + getScaledSize(position.getX() - 35);
        float length = getScaledSize(70);
        float y = WatchModel.get().getCenterY() + getScaledSize(position.getY() + 35);
        float share = goal > 0 ? Math.min(value / goal, 1f) : 0f;
        canvas.drawLine(left, y, left + length, y, goalPaint);
        canvas.drawLine(left, y, left + length * share, y, valuePaint);
    }

    /**
     * The progress image for the percent (one image per tenth), centred on (x, y) in design units;
     * nothing where no image is loaded.
     */
    protected void drawProgressImages(Canvas canvas, Paint paint, float x, float y, float percent) {
        Bitmap bitmap = ImageUtil.get().getBitmap(ImageUtil.PROGRESS_IMAGES, (int) (percent / 10));
        if (bitmap != null) {
            drawBitmapNoScale(canvas, bitmap, getScaledSize(x) - bitmap.getWidth() * 0.5f,
                    getScaledSize(y) - bitmap.getHeight() * 0.5f, paint);
        }
    }

    /**
     * An arc from the top, clockwise, over the value's share of the goal. The rect is inside a
     * box centred on (x, y), already scaled, and as wide as its left and right edges add up to.
     */
    protected void drawArcProgressBar(Canvas canvas, RectF rect, Paint paint, float x, float y, float value, float goal) {
        float half = (rect.left + rect.right) * 0.5f;
        float share = goal > 0 ? Math.min(value / goal, 1f) : 0f;
        canvas.save();
        canvas.translate(WatchModel.get().getCenterX() + x - half, WatchModel.get().getCenterY() + y - half);
        canvas.drawArc(rect, -90f, share * 360f, false, paint);
        canvas.restore();
    }

    /**
     * complicationBackground, then complicationBackgroundOver, each centred on the position.
     */
    protected void drawComplicationOver(Canvas canvas, Position position, Paint bgPaint, Paint overPaint) {
        for (Bitmap bitmap : new Bitmap[]{complicationBackground, complicationBackgroundOver}) {
            if (bitmap != null) {
                drawBitmapNoScale(canvas, bitmap, getScaledSize(position.getX()) - bitmap.getWidth() * 0.5f,
                        getScaledSize(position.getY()) - bitmap.getHeight() * 0.5f,
                        bitmap == complicationBackground ? bgPaint : overPaint);
            }
        }
    }
}
