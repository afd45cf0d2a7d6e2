/*
 * Shows a weekly bar chart for the fitness metric chosen by the configured view option (steps,
 * calories, distance, or walking, running or biking time), or a centred "No activities" message
 * when that metric has no data. onUpdate drives the refresh: reloadData picks the title,
 * initBarChartData builds the bars with the matching get...Data method, and the result goes to a
 * BarChartView that does the drawing. Each builder reads the fitness summary from ConfigData and
 * emits one bar per daily summary, keyed 0, 1, 2 and so on in iteration order. BarChartView looks
 * bars up by that index. initComponent must run before any other call, because the paint and the
 * chart are created there.
 */
package com.ixmelia.richface.ultra.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.SparseArray;

import com.ixmelia.richface.shared.fit.ActivitiesData;
import com.ixmelia.richface.shared.fit.DailyFitnessDataSummary;
import com.ixmelia.richface.shared.fit.DistanceUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.DistanceUnit;
import com.ixmelia.richface.shared.settings.enums.PresetColor;
import com.ixmelia.richface.shared.time.TimeUtil;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;
import com.ixmelia.richface.ultra.util.BarData;

import java.util.Calendar;

public class ActivityViewComponent extends BaseComponent {

    private BarChartView mBarChartView;
    /**
     * Drawn instead of the chart when hasActivities is false; its width is measured on every frame
     * to centre it.
     */
    private StringBuilder noValueText = new StringBuilder("No activities");
    private Paint noValuePaint;
    private String title;
    /**
     * Shared buffer reused by the activity, steps and calories builders, each of which clears it
     * first. The chart keeps a reference to the array it is given, so clearing this buffer also
     * empties the chart's bars until it is refilled.
     */
    SparseArray<BarData> data = new SparseArray<>();

    public ActivityViewComponent(Context context) {
        super(context);
    }

    @Override
    public void initComponent(Position clockBounds) {
        noValuePaint = new Paint();
        noValuePaint.setAntiAlias(true);
        // The text size is 38 design units times the watch scale, matching the chart's scale-based
        // sizing.
        noValuePaint.setTextSize(WatchModel.get().getScale() * 38f);
        noValuePaint.setTypeface(WatchModel.get().getPrimaryTypeface());
        noValuePaint.setColor(Color.WHITE);

        mBarChartView = new BarChartView(true);
        // Must come after both the paint and the chart exist, because onColorChange recolours
        // both; it replaces the white set above with the preset text colour.
        onColorChange(false);
    }

    @Override
    public void drawInteractiveMode(Canvas canvas, Object... params) {
        // The check reads the live summary rather than the buffered bars, so the message shows as
        // soon as the selected metric has no data, even if older bars are still held.
        if(!hasActivities()){
            canvas.save();
            // Shifts the canvas left by getHalfTextLength of the message before drawing at the
            // watch centre; save and restore keep the shift from affecting later drawing.
            canvas.translate(-getHalfTextLength(noValuePaint, noValueText.toString()), 0);
            canvas.drawText(noValueText.toString(), WatchModel.get().getCenterX(), WatchModel.get().getCenterY(), noValuePaint);
            canvas.restore();
        } else {
            mBarChartView.onDraw(canvas);
        }
    }

    @Override
    public void drawAmbientMode(Canvas canvas, Object... params) {
    }

    /**
     * True only when a fitness summary exists and reports data for the current view option's
     * metric; any option without a case here yields false.
     */
    private boolean hasActivities() {
        switch (ConfigData.get().viewOption) {
            case STEPS:
                return !(ConfigData.get().fitnessDataSummary == null || !ConfigData.get().fitnessDataSummary.hasSteps());
            case CALORIES:
                return !(ConfigData.get().fitnessDataSummary == null || !ConfigData.get().fitnessDataSummary.hasCalories());
            case DISTANCE:
                return !(ConfigData.get().fitnessDataSummary == null || !ConfigData.get().fitnessDataSummary.hasDistances());
            case ACTIVITY_WALKING:
                return !(ConfigData.get().fitnessDataSummary == null || !ConfigData.get().fitnessDataSummary.hasActivity("walking"));
            case ACTIVITY_RUNNING:
                return !(ConfigData.get().fitnessDataSummary == null || !ConfigData.get().fitnessDataSummary.hasActivity("running"));
            case ACTIVITY_BIKING:
                return !(ConfigData.get().fitnessDataSummary == null || !ConfigData.get().fitnessDataSummary.hasActivity("biking"));
        }

        return false;
    }

    /**
     * Only distance shows two decimals; every other metric rounds to whole numbers. This must run
     * after reloadData assigns the title, because getDistanceData overwrites title and init below
     * reads the replacement.
     */
    private void initBarChartData() {
        SparseArray<BarData> dataResult = null;
        switch (ConfigData.get().viewOption) {
            case ACTIVITY_BIKING:
                dataResult = getActivityBikingData();
                mBarChartView.setUseDecimals(false);
                break;
            case ACTIVITY_RUNNING:
                dataResult = getActivityRunningData();
                mBarChartView.setUseDecimals(false);
                break;
            case ACTIVITY_WALKING:
                dataResult = getActivityWalkingData();
                mBarChartView.setUseDecimals(false);
                break;
            case STEPS:
                dataResult = getStepsData();
                mBarChartView.setUseDecimals(false);
                break;
            case CALORIES:
                dataResult = getCaloriesData();
                mBarChartView.setUseDecimals(false);
                break;
            case DISTANCE:
                dataResult = getDistanceData();
                mBarChartView.setUseDecimals(true);
                break;
        }

        // title is read after the builders have run, so for distance the chart gets the
        // unit-suffixed text, such as "Distance in km", instead of the title set in reloadData.
        mBarChartView.init(dataResult, title);
        PresetColor color = getPresetColor(false);
        // Sets the first text colour; onUpdate replaces it with the second text colour as soon as
        // reloadData returns.
        mBarChartView.setColor(color.getTextColor());
    }

    /**
     * Picks the localised title for the view option, pushes it to the chart, then rebuilds the
     * bars. An option with no case here keeps the previous title.
     */
    public void reloadData() {
        switch (ConfigData.get().viewOption) {
            case STEPS:
                title = context.getString(R.string.title_steps);
                break;
            case CALORIES:
                title = context.getString(R.string.title_calories);
                break;
            case DISTANCE:
                title = context.getString(R.string.title_distance);
                break;
            case ACTIVITY_WALKING:
                title = context.getString(R.string.title_walking);
                break;
            case ACTIVITY_RUNNING:
                title = context.getString(R.string.title_running);
                break;
            case ACTIVITY_BIKING:
                title = context.getString(R.string.title_biking);
                break;
        }

        mBarChartView.setTitle(title);
        initBarChartData();
    }

    @Override
    public void onColorChange(boolean ambient) {
        super.onColorChange(ambient);
        PresetColor color = getPresetColor(ambient);
        noValuePaint.setColor(color.getTextColor());
        mBarChartView.setColor(color.getTextColor2());
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        reloadData();
        PresetColor color = getPresetColor(false);
        mBarChartView.setColor(color.getTextColor2());
    }

    private SparseArray<BarData> getActivityBikingData(){
        return getActivityData("biking");
    }

    private SparseArray<BarData> getActivityRunningData(){
        return getActivityData("running");
    }

    private SparseArray<BarData> getActivityWalkingData(){
        return getActivityData("walking");
    }

    /**
     * Builds one bar per daily summary for the given activity type, labelled with the weekday of
     * that day's start time. A day with no matching activity gets value 0 and no formatted text,
     * so the chart prints the number "0". If several entries match, the last one wins. Example:
     * three days with running only on the second give bars 0, v, 0 at keys 0, 1, 2.
     */
    private SparseArray<BarData> getActivityData(String type) {
        data.clear();

        if (ConfigData.get().fitnessDataSummary == null || !ConfigData.get().fitnessDataSummary.hasActivity(type)) {
            return data;
        }
        Calendar calendar = Calendar.getInstance();
        int i = 0;
        for (DailyFitnessDataSummary dailyFitnessDataSummary : ConfigData.get().fitnessDataSummary.getDataSummaries()) {
            String date = TimeUtil.getWeekName(dailyFitnessDataSummary.getStartTime(), calendar);
            String activityDuration = null;
            float value = 0;
            for (ActivitiesData activityData : dailyFitnessDataSummary.getActivities()) {
                if (activityData.getType().equals(type)) {
                    value = activityData.getValue();
                    // The value is truncated to a long and formatted as a duration; the chart
                    // shows this text in place of the number.
                    activityDuration = TimeUtil.formatTimeUnit((long) value);
                }
            }
            BarData barData = new BarData(value, activityDuration, i, date, "");
            data.put(i, barData);
            i++;
        }
        return data;
    }

    private SparseArray<BarData> getStepsData() {
        data.clear();
        if (ConfigData.get().fitnessDataSummary == null || !ConfigData.get().fitnessDataSummary.hasSteps()) {
            return data;
        }
        int i = 0;
        for (DailyFitnessDataSummary dailyFitnessDataSummary : ConfigData.get().fitnessDataSummary.getDataSummaries()) {
            String date = TimeUtil.getWeekName(dailyFitnessDataSummary.getStartTime(), Calendar.getInstance());
            // A day with no steps record counts as 0 steps; calories below follow the same rule.
            int steps = dailyFitnessDataSummary.getSteps() != null ? dailyFitnessDataSummary.getSteps().getStepsCount() : 0;
            BarData barData = new BarData(steps, null, i, date, "");
            data.put(i, barData);
            i++;
        }
        return data;
    }

    private SparseArray<BarData> getCaloriesData() {
        data.clear();
        if (ConfigData.get().fitnessDataSummary == null || !ConfigData.get().fitnessDataSummary.hasCalories()) {
            return data;
        }
        int i = 0;
        for (DailyFitnessDataSummary dailyFitnessDataSummary : ConfigData.get().fitnessDataSummary.getDataSummaries()) {
            String date = TimeUtil.getWeekName(dailyFitnessDataSummary.getStartTime(), Calendar.getInstance());
            float calories = dailyFitnessDataSummary.getCalories() != null ? dailyFitnessDataSummary.getCalories().getCalories() : 0;
            BarData barData = new BarData(calories, null, i, date, "");
            data.put(i, barData);
            i++;
        }
        return data;
    }

    /**
     * Unlike the other builders, this clears the shared buffer but returns a fresh array, so the
     * chart receives a new instance. It also rewrites title with the unit, which is why
     * initBarChartData reads title only after this runs.
     */
    private SparseArray<BarData> getDistanceData() {
        data.clear();
        if (ConfigData.get().fitnessDataSummary == null || !ConfigData.get().fitnessDataSummary.hasDistances()) {
            return data;
        }
        SparseArray<BarData> dataResult = new SparseArray<>();
        Calendar calendar = Calendar.getInstance();
        // Kilometres are used only when the configured unit string equals DistanceUnit.KM's
        // toString; any other value falls back to miles.
        boolean hasUnitTypeKm = ConfigData.get().distanceUnit.equals(DistanceUnit.KM.toString());

        String unitType = String.format(" in %s", hasUnitTypeKm ? "km" : "miles");
        title = "Distance" + unitType;

        int i = 0;
        for (DailyFitnessDataSummary dailyFitnessDataSummary : ConfigData.get().fitnessDataSummary.getDataSummaries()) {
            String date = TimeUtil.getWeekName(dailyFitnessDataSummary.getStartTime(), calendar);
            float distance = dailyFitnessDataSummary.getDistance() != null ? dailyFitnessDataSummary.getDistance().getDistance() : 0;
            // Each day's raw distance is converted with DistanceUtil into the chosen unit before
            // it becomes a bar value.
            float value = hasUnitTypeKm ? DistanceUtil.convertDistanceInKm(distance) : DistanceUtil.convertDistanceInMiles(distance);
            dataResult.put(i, new BarData(value, null, i, date, ""));
            i++;
        }
        return dataResult;
    }
}
