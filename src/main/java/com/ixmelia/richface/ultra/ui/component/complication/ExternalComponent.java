package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.support.wearable.complications.ComplicationData;
import android.text.TextUtils;
import android.util.Log;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.shared.settings.enums.PresetColor;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.ColorUtil;
import com.ixmelia.richface.ultra.util.ComplicationBgRender;

/**
 * Shows the data of an external complication provider in its slot: the slot background, then
 * the provider's icon and short text, and for a ranged value an arc from min to max. It keeps the
 * latest data sent for its own slot id; no data draws the background only, and NO_DATA draws
 * "--". In ambient mode it draws only with fullAmbient.
 */
public class ExternalComponent extends BaseComponent {

    private static final String TAG = "ExternalComponent";
    private static final String NO_VALUE = "--";

    private Position position;
    private ComplicationData complicationData;
    /**
     * Loaded once per update, as loading an icon may read another package's resources.
     */
    private Drawable iconDrawable;

    private Paint textPaint;
    private Paint arcPaint;
    private RectF arcRect = new RectF();
    private int iconColor;

    public ExternalComponent(Context context, ComplicationPosition complicationPosition) {
        super(context, complicationPosition);
    }

    @Override
    public void initComponent(Position position) {
        this.position = position;

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(WatchModel.get().getPrimaryTypeface());
        textPaint.setTextSize(getScaledSize(22));

        // The same 95-unit box, inset by 4 units, as the fit complications' arcs.
        float padding = getScaledSize(4f);
        arcRect.set(padding, padding, getScaledSize(95f) - padding, getScaledSize(95f) - padding);
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(getScaledSize(5f));

        // The paints must exist first, because onColorChange colours them.
        onColorChange(false);
    }

    /**
     * Keeps the data when the id is this slot's ordinal; updates for other slots are ignored.
     */
    @Override
    public void onComplicationUpdate(int watchFaceComplicationId, ComplicationData data) {
        super.onComplicationUpdate(watchFaceComplicationId, data);
        if (complicationPosition == null || watchFaceComplicationId != complicationPosition.ordinal()) {
            return;
        }
        complicationData = data;
        iconDrawable = loadIcon(data);
        if (iconDrawable != null) {
            iconDrawable.setColorFilter(ColorUtil.getSimpleColorFilter(iconColor));
        }
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... props) {
        drawData(canvas, true);
    }

    @Override
    protected void drawAmbientMode(Canvas canvas, Object... props) {
        if (ConfigData.get().fullAmbient) {
            drawData(canvas, false);
        }
    }

    @Override
    public void onAmbientModeChange(boolean ambientMode) {
        super.onAmbientModeChange(ambientMode);
        switchAntialias(ambientMode, textPaint, arcPaint);
        onColorChange(ambientMode);
    }

    @Override
    public void onColorChange(boolean ambientMode) {
        super.onColorChange(ambientMode);
        PresetColor color = getPresetColor(ambientMode);
        textPaint.setColor(color.getTextColor());
        arcPaint.setColor(color.getColorId());
        iconColor = color.getTextColor();
        if (iconDrawable != null) {
            iconDrawable.setColorFilter(ColorUtil.getSimpleColorFilter(iconColor));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        complicationData = null;
        iconDrawable = null;
    }

    private void drawData(Canvas canvas, boolean active) {
        ComplicationBgRender.get().drawCirclePillBackground(canvas, position, active, complicationPosition);
        if (complicationData == null) {
            return;
        }
        int type = complicationData.getType();
        if (type == ComplicationData.TYPE_EMPTY) {
            return;
        }
        if (type == ComplicationData.TYPE_NO_DATA) {
            drawTextInCenterHorizontal(canvas, textPaint, NO_VALUE, position.getX(), position.getY() + 8);
            return;
        }
        if (type == ComplicationData.TYPE_RANGED_VALUE) {
            float min = complicationData.getMinValue();
            drawArcProgressBar(canvas, arcRect, arcPaint, getScaledSize(position.getX()), getScaledSize(position.getY()),
                    complicationData.getValue() - min, complicationData.getMaxValue() - min);
        }

        CharSequence shortText = complicationData.getShortText();
        String text = TextUtils.isEmpty(shortText) ? null : shortText.toString();
        if (iconDrawable != null && text != null) {
            // Icon above, text below, as in the fit complications.
            drawIcon(canvas, position.getY() - 14);
            drawTextInCenterHorizontal(canvas, textPaint, text, position.getX(), position.getY() + 26);
        } else if (iconDrawable != null) {
            drawIcon(canvas, position.getY());
        } else if (text != null) {
            drawTextInCenterHorizontal(canvas, textPaint, text, position.getX(), position.getY() + 8);
        }
    }

    /**
     * The icon fitted into a 40 x 40 box centred on the slot's x and on y, in design units.
     */
    private void drawIcon(Canvas canvas, float y) {
        float half = getScaledSize(20);
        float left = WatchModel.get().getCenterX() + getScaledSize(position.getX()) - half;
        float top = WatchModel.get().getCenterY() + getScaledSize(y) - half;
        iconDrawable.setBounds(Math.round(left), Math.round(top), Math.round(left + 2 * half), Math.round(top + 2 * half));
        iconDrawable.draw(canvas);
    }

    private Drawable loadIcon(ComplicationData data) {
        if (data == null) {
            return null;
        }
        Icon icon = data.getIcon();
        if (icon == null) {
            return null;
        }
        try {
            Drawable drawable = icon.loadDrawable(context);
            return drawable != null ? drawable.mutate() : null;
        } catch (RuntimeException e) {
            Log.w(TAG, "loadIcon: the provider's icon could not be loaded", e);
            return null;
        }
    }
}
