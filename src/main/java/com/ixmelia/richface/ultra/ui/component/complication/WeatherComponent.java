/*
 * Draws the current weather symbol with the temperature and unit below it, around the layout
 * position stored under "weather". It draws in interactive mode, and in ambient mode only when
 * fullAmbient is set. initComponent must run first, because it loads the position and paints.
 * onColorChange sets only the text colour from the preset for the current mode, while the symbol
 * is drawn with basePaint and no tint.
 */
package com.ixmelia.richface.ultra.ui.component.complication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import com.ixmelia.richface.ultra.util.ImageUtil;
import com.ixmelia.richface.ultra.util.PositionUtil;

/**
 * Displays weather condition and temperature as complication
 */
public class WeatherComponent extends BaseComponent {

    private Position weatherPosition;

    private Paint textPaint;
    private Paint basePaint;

    /**
     * Cleared and refilled on every draw, so it holds only the current frame's text.
     */
    private StringBuilder sbValue = new StringBuilder();


    public WeatherComponent(Context context, ComplicationPosition complicationPosition) {
        super(context, complicationPosition);
        this.textPaint = new Paint();
    }

    @Override
    public void initComponent( Position position ) {

        Typeface DBBigType    = WatchModel.get().getPrimaryTypeface();

        // The position argument is not used; the location comes from the "weather" layout entry.
        weatherPosition = PositionUtil.getInstance().getPosition( "weather" );

        textPaint.setTypeface( DBBigType );
        textPaint.setTextSize(getScaledSize(30));
        textPaint.setAntiAlias(true);

        basePaint = new Paint();
        basePaint.setAntiAlias(true);
        basePaint.setDither(true);
        basePaint.setFilterBitmap(true);

        // Sets the text colour before the first frame is drawn.
        onColorChange(false);
    }

    @Override
    protected void drawAmbientMode(Canvas canvas, Object... args) {
        if (ConfigData.get().fullAmbient) {
            drawInteractiveMode(canvas, args);
        }
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... args) {
        drawWeatherData( canvas );
    }


    @Override
    public void onAmbientModeChange(boolean inAmbientMode) {
        super.onAmbientModeChange(inAmbientMode);
        // Only textPaint has its antialiasing switched; basePaint keeps antialiasing on.
        switchAntialias( inAmbientMode, textPaint );
        onColorChange(inAmbientMode);
    }

    @Override
    public void onColorChange(boolean inAmbientMode) {
        super.onColorChange(inAmbientMode);
        PresetColor presetColor = getPresetColor(inAmbientMode);
        textPaint.setColor( presetColor.getTextColor() );
    }

    private void drawWeatherData(Canvas canvas)    {

        CurrentWeatherData currentWeatherData = ConfigData.get().currentWeatherData;
        // This mutates the CurrentWeatherData object held by ConfigData, writing the current unit
        // setting into it on every frame before the temperature is read.
        currentWeatherData.unit = ConfigData.get().weatherUnit;

        // The weather symbol selects which image from "weather_images" is drawn.
        Bitmap weatherImage = ImageUtil.get().getBitmap("weather_images", currentWeatherData.symbol);

        // Both offsets subtract half the image width, so a square icon is centered on the point 15
        // units above the position.
        drawBitmapNoScale( canvas, weatherImage,
                getScaledSize(weatherPosition.getX())-weatherImage.getWidth()* 0.5f,
                getScaledSize((weatherPosition.getY()-15)) - weatherImage.getWidth()* 0.5f,
                basePaint
        );

        sbValue.setLength(0);
        // The text is the temperature followed by the short code of the configured weather unit.
        sbValue.append( currentWeatherData.getCurrentTemp() )
                .append( WeatherUnit.getUnitTimeByName( ConfigData.get().weatherUnit ).getShortCode() );

        // The coordinates are passed unscaled, unlike the icon offsets above, with the text placed
        // 50 units below the position.
        drawTextInCenterHorizontal( canvas,  textPaint,
                sbValue.toString(),
                weatherPosition.getX(),
                weatherPosition.getY()+50);


    }

}
