/*
 * Base for fitness complications that show a value against a goal. initComponent creates all
 * paints, the arc bounds and the icon, then applies colors. Subclasses call drawFitData from their
 * draw methods. It paints the pill background, has the subclass append display text to sbValue,
 * and draws a progress indicator chosen by currentType. It then draws the icon or title and the
 * value text. onAmbientModeChange and onColorChange recolor paints created in initComponent, so
 * they depend on it having run first.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.shared.settings.enums.PresetColor;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.ColorUtil;
import com.ixmelia.richface.ultra.util.ComplicationBgRender;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class BaseFitComponent extends BaseComponent {
    /**
     * Values for currentType, each selecting one progress style in drawFitData.
     */
    public static final int LINE = 0;
    public static final int IMAGE = 1;
    public static final int ARC = 2;

    private Paint textPaint;
    private Paint textValuePaint;
    private Paint textTitlePaint;
    private Paint iconPaint;
    private Paint basePaint;
    private Paint progressValuePaint;
    private Paint progressGoalsPaint;
    private Paint circlePaint;
    private Position position;
    @RangeViewType
    private int currentType = ARC;
    private Bitmap componentIcon;
    /**
     * Inset applied on every side of the arc rectangle, keeping the arc away from the edges of the
     * 95-unit square.
     */
    private float mComponentPadding;
    private RectF mRectPosition = new RectF();
    /**
     * Reused text buffer: drawFitData clears it and the subclass's setValue appends the value
     * text.
     */
    protected StringBuilder sbValue;

    @Retention(RetentionPolicy.SOURCE)
    public @interface RangeViewType {}

    public BaseFitComponent(Context context, ComplicationPosition complicationPosition) {
        super(context, complicationPosition);
        sbValue = new StringBuilder();
    }

    @Override
    public void initComponent(Position position) {
        mComponentPadding = getScaledSize(4f);
        // With a scale of 1 the padding is 4, so the arc rectangle spans 4 to 91 on both axes.
        mRectPosition.set(mComponentPadding, mComponentPadding, getScaledSize(95f) - mComponentPadding,
                getScaledSize(95f) - mComponentPadding);

        Typeface typeface = WatchModel.get().getPrimaryTypeface();
        this.position = position;

        textPaint = new Paint();
        textPaint.setTypeface(typeface);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(getScaledSize(24f));
        textPaint.setAntiAlias(true);

        textValuePaint = new Paint(textPaint);

        textTitlePaint = new Paint(textPaint);
        textTitlePaint.setTypeface(typeface);
        textTitlePaint.setTextSize(getScaledSize(20f));

        progressGoalsPaint = new Paint();
        progressGoalsPaint.setAntiAlias(true);
        progressGoalsPaint.setDither(true);
        progressGoalsPaint.setFilterBitmap(true);
        progressGoalsPaint.setStrokeWidth(getScaledSize(4f));

        // Copied from progressGoalsPaint, so value and goal strokes share flags and the 4-unit
        // width, and differ only in the color filter set in onColorChange.
        progressValuePaint = new Paint(progressGoalsPaint);

        // Takes those flags, then overrides width, style and cap to get a 5-unit outline stroke
        // with round ends, used by the arc style.
        circlePaint = new Paint(progressValuePaint);
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStrokeWidth(getScaledSize(5f));
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setAntiAlias(true);

        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        iconPaint.setDither(true);
        iconPaint.setFilterBitmap(true);

        basePaint = new Paint();
        basePaint.setAntiAlias(true);

        componentIcon = getIcon();

        onColorChange(false);
    }

    @Override
    public void onAmbientModeChange(boolean ambientModeNow) {
        super.onAmbientModeChange(ambientModeNow);
        // complicationBgPaint is inherited from BaseComponent; its anti-aliasing is toggled
        // together with textPaint's.
        switchAntialias(ambientModeNow, textPaint, complicationBgPaint);

        onColorChange(ambientModeNow);
    }

    @Override
    public void onColorChange(boolean ambientModeNow) {
        super.onColorChange(ambientModeNow);

        PresetColor presetColor = getPresetColor(ambientModeNow);
        // The color from getColor for this mode tints circlePaint, while the progress paints use
        // the preset's color and text color.
        int bgColor = getColor(ambientModeNow);

        textPaint.setColor(presetColor.getTextColor());
        textValuePaint.setColor(presetColor.getTextColor());
        textTitlePaint.setColor(presetColor.getTextColor());
        progressValuePaint.setColorFilter(ColorUtil.getSimpleColorFilter(presetColor.getColorId()));
        progressGoalsPaint.setColorFilter(ColorUtil.getSimpleColorFilter(presetColor.getTextColor()));
        circlePaint.setColorFilter(ColorUtil.getSimpleColorFilter(bgColor));
    }

    void drawFitData(Canvas canvas, float value, float goal) {
        ComplicationBgRender.get().drawCirclePillBackground(canvas, position, true, null);
        // Cleared before setValue so the subclass appends to an empty buffer each frame.
        sbValue.setLength(0);
        setValue(value);

        // Percent of goal, capped at 100: a value of 3000 with a goal of 2000 gives 150, which is
        // stored as 100. A zero goal with a positive value gives infinity, which the cap also
        // turns into 100. Only the image style uses the percent; the line and arc styles get the
        // raw value and goal.
        float percent = (value / goal) * 100;
        percent = percent > 100 ? 100 : percent;

        // currentType starts as ARC; a type outside the three constants draws no progress
        // indicator.
        switch (currentType) {
            case LINE:
                drawProgressAsLine(canvas, progressGoalsPaint, progressValuePaint, position, value, goal);
                break;
            case IMAGE:
                drawProgressImages(canvas, progressValuePaint, position.getX(), position.getY(), percent);
                break;
            case ARC:
                // The arc style gets the rectangle and the center in scaled pixels, unlike the
                // line and image calls, which take the position object or unscaled coordinates.
                drawArcProgressBar(canvas, mRectPosition, circlePaint, getScaledSize(position.getX()), getScaledSize(position.getY()), value, goal);
                break;
        }

        // A null icon from getIcon falls back to the title text 15 units above center; otherwise
        // the icon is centered horizontally with its top 30 units above center.
        if (componentIcon == null) {
            drawTextInCenterHorizontal(canvas, textTitlePaint, getTitle(), position.getX(), position.getY() - 15);
        } else {
            drawBitmapNoScale(canvas, componentIcon, getScaledSize(position.getX()) - componentIcon.getWidth() * 0.5f, getScaledSize(position.getY() - 30), iconPaint);
        }
        drawTextInCenterHorizontal(canvas, textValuePaint, sbValue.toString(), position.getX(), position.getY() + 22);
    }

    protected abstract void setValue(float value);

    protected abstract String getTitle();

    protected abstract Bitmap getIcon();
}
