package com.ixmelia.richface.ultra.ui.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.ixmelia.richface.shared.date.DateUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.PresetColor;
import com.ixmelia.richface.shared.settings.enums.WeatherUnit;
import com.ixmelia.richface.shared.time.TimeUtil;
import com.ixmelia.richface.shared.weather.model.CurrentWeatherData;
import com.ixmelia.richface.shared.weather.model.DayForecast;
import com.ixmelia.richface.shared.weather.model.HourForecast;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.ImageUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The forecast view, from ConfigData.currentWeatherData: the city, the big weather icon, the
 * current temperature with its unit and the day's max and min; under them one row per forecast
 * day (short day name, small icon, max and min), at most four. Without days, the first hours of
 * hourForecasts fill the rows instead. Nothing is drawn in ambient mode.
 */
public class ForecastChartComponent extends BaseComponent {

    private static final int MAX_ROWS = 4;
    private static final String NO_VALUE = "--";

    private Paint cityPaint;
    private Paint tempPaint;
    private Paint minMaxPaint;
    private Paint rowPaint;
    private Paint iconPaint;

    /**
     * The weather object the lists were read from; a new one from the phone triggers a reload.
     */
    private CurrentWeatherData loadedData;
    private final List<DayForecast> dayForecasts = new ArrayList<>();
    private final List<HourForecast> hourForecasts = new ArrayList<>();

    /**
     * Reused for day names and hours; only this component reads it.
     */
    private final Calendar calendar = Calendar.getInstance();
    private final StringBuilder sbValue = new StringBuilder();

    public ForecastChartComponent(Context context) {
        super(context);
    }

    @Override
    public void initComponent(Position position) {
        cityPaint = new Paint();
        cityPaint.setAntiAlias(true);
        cityPaint.setTypeface(WatchModel.get().getPrimaryTypeface());
        cityPaint.setTextSize(getScaledSize(24));

        tempPaint = new Paint(cityPaint);
        tempPaint.setTypeface(WatchModel.get().getSecondaryTypeface());
        tempPaint.setTextSize(getScaledSize(56));

        minMaxPaint = new Paint(cityPaint);
        minMaxPaint.setTextSize(getScaledSize(22));

        rowPaint = new Paint(cityPaint);
        rowPaint.setTextSize(getScaledSize(24));

        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        iconPaint.setDither(true);
        iconPaint.setFilterBitmap(true);

        // The paints must exist first, because onColorChange colours them.
        onColorChange(false);
        reloadData();
    }

    /**
     * Re-reads the forecast lists of the current weather data, keeping the first rows of each.
     */
    public void reloadData() {
        loadedData = ConfigData.get().currentWeatherData;
        dayForecasts.clear();
        hourForecasts.clear();
        if (loadedData == null) {
            return;
        }
        if (loadedData.dayForecasts != null) {
            for (DayForecast day : loadedData.dayForecasts) {
                if (day != null && dayForecasts.size() < MAX_ROWS) {
                    dayForecasts.add(day);
                }
            }
        }
        if (loadedData.hourForecasts != null) {
            for (HourForecast hour : loadedData.hourForecasts) {
                if (hour != null && hourForecasts.size() < MAX_ROWS) {
                    hourForecasts.add(hour);
                }
            }
        }
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... props) {
        CurrentWeatherData data = ConfigData.get().currentWeatherData;
        if (data != loadedData) {
            reloadData();
        }
        if (data == null) {
            drawTextInCenterHorizontal(canvas, tempPaint, NO_VALUE, 0, -60);
            return;
        }
        // As WeatherComponent does, the configured unit is written into the shared weather
        // object, so its getters and the unit code below agree.
        data.unit = ConfigData.get().weatherUnit;
        boolean celsius = WeatherUnit.CELSIUS.name().equals(data.unit);

        if (!TextUtils.isEmpty(data.city)) {
            drawTextInCenterHorizontal(canvas, cityPaint, data.city, 0, -150);
        }

        drawCentredBitmap(canvas, ImageUtil.get().getBitmap(ImageUtil.WEATHER_IMAGES, data.symbol), -60, -95);

        sbValue.setLength(0);
        sbValue.append(data.getCurrentTemp()).append(WeatherUnit.getUnitTimeByName(data.unit).getShortCode());
        drawTextInCenterHorizontal(canvas, tempPaint, sbValue.toString(), 55, -85);

        sbValue.setLength(0);
        sbValue.append(data.getMaxTemp()).append("° / ").append(data.getMinTemp()).append('°');
        drawTextInCenterHorizontal(canvas, minMaxPaint, sbValue.toString(), 55, -50);

        if (!dayForecasts.isEmpty()) {
            for (int i = 0; i < dayForecasts.size(); i++) {
                DayForecast day = dayForecasts.get(i);
                float max = celsius ? day.tempMaxInC : day.tempMaxInF;
                float min = celsius ? day.tempMinInC : day.tempMinInF;
                drawRow(canvas, i, TimeUtil.getWeekName(day.time, calendar), day.symbol,
                        String.format(Locale.US, "%.0f° / %.0f°", max, min));
            }
        } else {
            for (int i = 0; i < hourForecasts.size(); i++) {
                HourForecast hour = hourForecasts.get(i);
                drawRow(canvas, i, getHourLabel(hour.time), hour.symbol,
                        String.format(Locale.US, "%.0f°", celsius ? hour.tempInC : hour.tempInF));
            }
        }
    }

    @Override
    protected void drawAmbientMode(Canvas canvas, Object... props) {
    }

    @Override
    public void onAmbientModeChange(boolean ambientMode) {
        super.onAmbientModeChange(ambientMode);
        switchAntialias(ambientMode, cityPaint, tempPaint, minMaxPaint, rowPaint);
        onColorChange(ambientMode);
    }

    @Override
    public void onColorChange(boolean ambientMode) {
        super.onColorChange(ambientMode);
        PresetColor color = getPresetColor(ambientMode);
        cityPaint.setColor(color.getTextColor2());
        tempPaint.setColor(color.getTextColor());
        minMaxPaint.setColor(color.getTextColor2());
        rowPaint.setColor(color.getTextColor());
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        reloadData();
    }

    /**
     * Row i of the list: the label on the left, the small icon in the middle and the temperatures
     * on the right, 30 design units apart from y 5 down.
     */
    private void drawRow(Canvas canvas, int index, String label, int symbol, String temps) {
        float y = 5 + index * 30;
        drawTextInCenterHorizontal(canvas, rowPaint, label, -95, y);
        drawCentredBitmap(canvas, ImageUtil.get().getBitmap(ImageUtil.SMALL_WEATHER_IMAGES, symbol), 0, y - 8);
        drawTextInCenterHorizontal(canvas, rowPaint, temps, 95, y);
    }

    /**
     * The bitmap centred on (x, y) in design units; a missing one draws nothing.
     */
    private void drawCentredBitmap(Canvas canvas, Bitmap bitmap, float x, float y) {
        if (bitmap == null) {
            return;
        }
        drawBitmapNoScale(canvas, bitmap,
                getScaledSize(x) - bitmap.getWidth() * 0.5f,
                getScaledSize(y) - bitmap.getHeight() * 0.5f,
                iconPaint);
    }

    /**
     * "15:00" on the 24-hour clock, otherwise "3 PM".
     */
    private String getHourLabel(long time) {
        calendar.setTimeInMillis(time);
        boolean use24h = ConfigData.get().use24hFormat;
        int hour = DateUtil.getHoursForDigital(calendar, use24h);
        if (use24h) {
            return TimeUtil.formatTwoDigitNumber(hour) + ":00";
        }
        return hour + " " + DateUtil.getHourFormat(calendar, false);
    }
}
