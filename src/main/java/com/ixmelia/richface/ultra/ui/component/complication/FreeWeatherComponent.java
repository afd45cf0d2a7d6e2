/*
 * Draws the current weather as an icon followed by the temperature with its unit short code,
 * reading all data from the shared settings on each frame. Placement comes from the fixed
 * placeHolder_0 entry. initComponent must run first, because it creates the paints and the
 * position that the draw and color callbacks use. The temperature text takes the preset's
 * secondary text color, and the icon is tinted with the primary text color.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.ComplicationPosition;
import com.ixmelia.richface.shared.settings.enums.PresetColor;
import com.ixmelia.richface.shared.settings.enums.WeatherUnit;
import com.ixmelia.richface.shared.weather.model.CurrentWeatherData;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.ColorUtil;
import com.ixmelia.richface.ultra.util.ImageUtil;
import com.ixmelia.richface.ultra.util.PositionUtil;

public class FreeWeatherComponent extends BaseComponent{

    private Position position;
    private Paint textPaint;
    private Bitmap componentIcon;
    private Paint iconPaint;

    private StringBuilder sbValue;

    public FreeWeatherComponent(Context context, ComplicationPosition complicationPosition) {
        super(context, complicationPosition);
        this.textPaint = new Paint();
        this.sbValue = new StringBuilder();
    }

    @Override
    public void initComponent(Position position) {
        Typeface textTypeface = WatchModel.get().getPrimaryTypeface();
        this.position = PositionUtil.getInstance().getPosition("placeHolder_0");
        this.textPaint.setTypeface(textTypeface);
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextSize(getScaledSize(40));
        this.textPaint.setAntiAlias(true);
        // Copied from the text paint; onColorChange then gives it a color filter that tints the
        // icon bitmap.
        this.iconPaint = new Paint(this.textPaint);
        onColorChange(false);
    }

    @Override
    protected void drawAmbientMode(Canvas canvas, Object... props) {
        if (ConfigData.get().fullAmbient) {
            drawInteractiveMode(canvas, props);
        } else {
            drawWeatherData(canvas);
        }
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... props) {
        drawWeatherData(canvas);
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
        PresetColor presetColor = getPresetColor(inAmbientMode);
        textPaint.setColor(presetColor.getTextColor2());
        iconPaint.setColorFilter(ColorUtil.getSimpleColorFilter(presetColor.getTextColor()));
    }


    private void drawWeatherData(Canvas canvas) {
        CurrentWeatherData weatherData = ConfigData.get().currentWeatherData;
        // The unit of the shared weather object is overwritten with the current setting on every
        // draw, before its temperature is read.
        weatherData.unit = ConfigData.get().weatherUnit;
        // draw icon
        componentIcon = ImageUtil.get().getBitmap("weather_images", weatherData.symbol);
        // Subtracting half the bitmap size centers the unscaled icon on the scaled point 30 units
        // left of and 5 units above the placeholder.
        drawBitmapNoScale(canvas,
                componentIcon,
                getScaledSize(position.getX() - 30) - componentIcon.getWidth() * 0.5f,
                getScaledSize(position.getY() - 5) - componentIcon.getHeight() * 0.5f,
                iconPaint);

        this.sbValue.setLength(0);
        this.sbValue.append(weatherData.getCurrentTemp()).append(WeatherUnit.getUnitTimeByName(ConfigData.get().weatherUnit).getShortCode());
        // Subtracting half the measured text width centers the text on the scaled point 40 units
        // right of the placeholder; it sits 7 units below it.
        drawText(canvas, textPaint,
                sbValue.toString(),
                getScaledSize(position.getX() + 40) - getHalfTextLength(textPaint, sbValue.toString()),
                getScaledSize(position.getY() + 7));
    }
}
