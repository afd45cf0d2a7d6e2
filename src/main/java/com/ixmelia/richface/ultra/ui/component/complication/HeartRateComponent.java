/*
 * Draws the heart rate as an animated heart above the current reading, with a circular pill
 * background in interactive mode. initComponent loads the heart animation and the paints, and
 * every other callback depends on it having run. The animation starts while a reading is in
 * progress, and onStartAnimation and onStopAnimation play and end it from outside. Colors come
 * from a fixed preset in every mode.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.shared.settings.enums.PresetColor;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.ColorUtil;
import com.ixmelia.richface.ultra.util.ComplicationBgRender;
import com.ixmelia.richface.ultra.util.ImageUtil;

public class HeartRateComponent extends BaseComponent {
    private Paint basePaint;
    private Paint activePaint;
    private Bitmap componentIcon;
    private Paint textPaint;
    private Position position;

    private StringBuilder sbValue;
    private LottieDrawable lottieDrawable;

    public HeartRateComponent(Context context, ComplicationPosition complicationPosition) {
        super(context, complicationPosition);
        this.textPaint = new Paint();
        this.sbValue = new StringBuilder();
    }

    @Override
    public void initComponent(Position position) {
        Typeface textTypeface = WatchModel.get().getPrimaryTypeface();
        // Placement comes from the position passed in; the background, the heart and the text all
        // use it.
        this.position = position;
        this.componentIcon = ImageUtil.get().getBitmap("fit_statistic_images", 7);

        this.textPaint.setTypeface(textTypeface);
        this.textPaint.setTextSize(getScaledSize(24));
        this.textPaint.setAntiAlias(true);

        this.basePaint = new Paint();
        this.basePaint.setAntiAlias(true);
        this.basePaint.setDither(true);
        this.basePaint.setFilterBitmap(true);

        this.activePaint = new Paint(this.basePaint);

        lottieDrawable = new LottieDrawable();
        // Loads the animation synchronously from the app assets, so initComponent blocks until the
        // file is parsed.
        LottieComposition lottieComposition = LottieComposition.Factory.fromFileSync(context, "animation/heart.json");
        lottieDrawable.setComposition(lottieComposition);
        lottieDrawable.setScale(0.9f);
        // Both listener callbacks are empty, so the start and end of the animation trigger
        // nothing.
        lottieDrawable.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
            }
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
            }
        });

        // Called last because onColorChange uses lottieDrawable and basePaint, which must already
        // exist.
        onColorChange(false);
    }

    @Override
    protected void drawAmbientMode(Canvas canvas, Object... props) {
        if (ConfigData.get().fullAmbient) {
            drawInteractiveMode(canvas, props);
        } else {
            // Without full ambient the pill background is skipped, and only the heart and the
            // number are drawn.
            drawHeartRateData(canvas);
        }
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... props) {
        // The background is drawn first, so the heart and the number paint over it.
        ComplicationBgRender.get().drawCirclePillBackground(canvas, position, true, null);
        drawHeartRateData(canvas);
    }


    @Override
    public void onAmbientModeChange(boolean inAmbientMode) {
        super.onAmbientModeChange(inAmbientMode);
        switchAntialias(inAmbientMode, textPaint);
        onColorChange(inAmbientMode);
    }

    @Override
    public void onColorChange(boolean inAmbientMode) {
        super.onColorChange(inAmbientMode);
        // A fixed preset is used, so ambient and interactive colors are the same.
        PresetColor presetColor = PresetColor.PRESET_COLOR_1;
        textPaint.setColor(presetColor.getTextColor());
        basePaint.setColorFilter(ColorUtil.getSimpleColorFilter(presetColor.getBgColor()));
        lottieDrawable.setColorFilter(new PorterDuffColorFilter(presetColor.getBgColor(), PorterDuff.Mode.SRC_ATOP));
        SimpleColorFilter simpleColorFilter = new SimpleColorFilter(presetColor.getBgColor());
        // The "**" key path matches every layer of the animation, so every layer is tinted with
        // the preset's background color.
        KeyPath keyPath = new KeyPath("**");
        LottieValueCallback<ColorFilter> callback = new LottieValueCallback<>(simpleColorFilter);
        lottieDrawable.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, callback);
    }

    private void drawHeartRateData(Canvas canvas) {
        // Starts the heart only while a reading is in progress. The isAnimating check keeps each
        // new frame from calling playAnimation again.
        if (ConfigData.get().readingHeartRate && !lottieDrawable.isAnimating()) {
            lottieDrawable.playAnimation();
        }
        // Saving and restoring confine the translation to the heart, so the text below is drawn in
        // untranslated coordinates.
        canvas.save();
        // Translates so the drawable's center lands on the watch center plus the scaled position,
        // 14 units above the position's y.
        canvas.translate(WatchModel.get().getCenterX() +getScaledSize(position.getX()) - lottieDrawable.getIntrinsicWidth() * 0.5f,
                WatchModel.get().getCenterY() + getScaledSize(position.getY() - 14) - lottieDrawable.getIntrinsicHeight() * 0.5f);
        lottieDrawable.draw(canvas);
        canvas.restore();

        sbValue.setLength(0);
        // The heart rate is shown as a plain number, centered horizontally 25 units below the
        // position.
        sbValue.append(ConfigData.get().heartRate);
        drawTextInCenterHorizontal(canvas, textPaint,
                sbValue.toString(), position.getX(), position.getY() + 25);
    }

    @Override
    public void onStartAnimation() {
        super.onStartAnimation();
        lottieDrawable.playAnimation();
    }

    @Override
    public void onStopAnimation() {
        super.onStopAnimation();
        lottieDrawable.endAnimation();
    }
}
