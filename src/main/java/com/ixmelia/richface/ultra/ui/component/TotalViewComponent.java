/*
 * On every frame, reads viewOption and fitnessDataSummary from ConfigData, keeps the last 1, 7 or
 * 30 daily summaries, sums them and draws a title and four "label: value" lines. Labels and titles
 * are read once in initComponent. The days list and sbValue are shared by every frame and are
 * rewritten each time, so a frame never sees the previous frame's totals. The lines sit at fixed
 * heights of -55, -15, 25 and 65 design units, whether or not a summary is present.
 */
package com.ixmelia.richface.ultra.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixmelia.richface.shared.fit.ActivitiesData;
import com.ixmelia.richface.shared.fit.DailyFitnessDataSummary;
import com.ixmelia.richface.shared.fit.DistanceUtil;
import com.ixmelia.richface.shared.fit.FitnessDataSummary;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.DistanceUnit;
import com.ixmelia.richface.shared.settings.enums.PresetColor;
import com.ixmelia.richface.shared.settings.enums.WatchOption;
import com.ixmelia.richface.shared.time.TimeUtil;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.model.Position;
import com.ixmelia.richface.ultra.model.WatchModel;
import com.ixmelia.richface.ultra.ui.component.base.BaseComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows the fitness totals of the TODAY_VIEW, WEEK_VIEW or MONTH_VIEW option: the last 1, 7 or
 * 30 days of fitnessDataSummary. A title, then one centred line each for steps, distance (km or
 * miles by distanceUnit), calories and the walking, running and biking time together. Without a
 * summary every value reads "--". Nothing is drawn in ambient mode.
 */
public class TotalViewComponent extends BaseComponent {

    private static final String NO_VALUE = "--";

    private Paint titlePaint;
    private Paint valuePaint;

    private String titleToday;
    private String titleWeek;
    private String titleMonth;
    private String labelSteps;
    private String labelDistance;
    private String labelCalories;
    private String labelActive;

    /**
     * Reused on every frame to hold the days in range.
     */
    private final List<DailyFitnessDataSummary> days = new ArrayList<>();
    private final StringBuilder sbValue = new StringBuilder();

    public TotalViewComponent(Context context) {
        super(context);
    }

    @Override
    public void initComponent(Position position) {
        titleToday = context.getString(R.string.title_today);
        titleWeek = context.getString(R.string.title_week);
        titleMonth = context.getString(R.string.title_month);
        labelSteps = context.getString(R.string.title_steps);
        labelDistance = context.getString(R.string.title_distance);
        labelCalories = context.getString(R.string.title_calories);
        labelActive = context.getString(R.string.title_active_time);

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setTypeface(WatchModel.get().getSecondaryTypeface());
        titlePaint.setTextSize(getScaledSize(34));

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTypeface(WatchModel.get().getPrimaryTypeface());
        valuePaint.setTextSize(getScaledSize(26));

        // Both paints must exist first, because onColorChange colours them.
        onColorChange(false);
    }

    @Override
    protected void drawInteractiveMode(Canvas canvas, Object... props) {
        WatchOption option = ConfigData.get().viewOption;
        // The title is drawn even without a summary, 110 design units above the centre.
        drawTextInCenterHorizontal(canvas, titlePaint, getTitle(option), 0, -110);

        FitnessDataSummary summary = ConfigData.get().fitnessDataSummary;
        // The placeholder lines use the same heights as the real values, so the layout does not
        // jump when data arrives.
        if (summary == null) {
            drawLine(canvas, labelSteps, NO_VALUE, -55);
            drawLine(canvas, labelDistance, NO_VALUE, -15);
            drawLine(canvas, labelCalories, NO_VALUE, 25);
            drawLine(canvas, labelActive, NO_VALUE, 65);
            return;
        }

        // Must run before the sums, because days still holds the previous frame's list.
        collectDays(summary, getDayCount(option));
        int steps = 0;
        float metres = 0;
        float calories = 0;
        long activeMillis = 0;
        // Each part of a day is checked for null on its own, so a day without steps still adds its
        // distance and calories.
        for (DailyFitnessDataSummary day : days) {
            if (day.getSteps() != null) {
                steps += day.getSteps().getStepsCount();
            }
            if (day.getDistance() != null) {
                metres += day.getDistance().getDistance();
            }
            if (day.getCalories() != null) {
                calories += day.getCalories().getCalories();
            }
            for (ActivitiesData activity : day.getActivities()) {
                // Only walking, running and biking add their values; together they make one active
                // time in milliseconds for formatTimeUnit.
                if (isCountedActivity(activity.getType())) {
                    activeMillis += activity.getValue();
                }
            }
        }

        // Any stored unit other than the MILES name, including null, falls back to kilometres.
        boolean miles = DistanceUnit.MILES.name().equals(ConfigData.get().distanceUnit);
        float distance = miles ? DistanceUtil.convertDistanceInMiles(metres) : DistanceUtil.convertDistanceInKm(metres);

        drawLine(canvas, labelSteps, String.valueOf(steps), -55);
        // Locale.US keeps a dot as the decimal sign; a distance of 3.456 in miles prints as "3.46
        // mi".
        drawLine(canvas, labelDistance, String.format(Locale.US, "%.2f %s", distance, miles ? "mi" : "km"), -15);
        // Rounded to whole calories, so 812.6 prints as "813".
        drawLine(canvas, labelCalories, String.format(Locale.US, "%.0f", calories), 25);
        drawLine(canvas, labelActive, TimeUtil.formatTimeUnit(activeMillis), 65);
    }

    @Override
    protected void drawAmbientMode(Canvas canvas, Object... props) {
    }

    @Override
    public void onAmbientModeChange(boolean ambientMode) {
        super.onAmbientModeChange(ambientMode);
        switchAntialias(ambientMode, titlePaint, valuePaint);
        onColorChange(ambientMode);
    }

    @Override
    public void onColorChange(boolean ambientMode) {
        super.onColorChange(ambientMode);
        PresetColor color = getPresetColor(ambientMode);
        titlePaint.setColor(color.getTextColor());
        valuePaint.setColor(color.getTextColor2());
    }

    /**
     * "label: value", centred, with its baseline y design units below the centre.
     */
    private void drawLine(Canvas canvas, String label, String value, float y) {
        sbValue.setLength(0);
        sbValue.append(label).append(": ").append(value);
        drawTextInCenterHorizontal(canvas, valuePaint, sbValue.toString(), 0, y);
    }

    /**
     * Any option other than WEEK_VIEW and MONTH_VIEW shows today.
     */
    private String getTitle(WatchOption option) {
        // equals on the constant also returns false for a null option, so null shows today's
        // title.
        if (WatchOption.WEEK_VIEW.equals(option)) {
            return titleWeek;
        } else if (WatchOption.MONTH_VIEW.equals(option)) {
            return titleMonth;
        }
        return titleToday;
    }

    /**
     * Must stay in step with getTitle: WEEK_VIEW gives 7 days, MONTH_VIEW gives 30, and any other
     * option, or null, gives 1.
     */
    private int getDayCount(WatchOption option) {
        if (WatchOption.WEEK_VIEW.equals(option)) {
            return 7;
        } else if (WatchOption.MONTH_VIEW.equals(option)) {
            return 30;
        }
        return 1;
    }

    /**
     * Fills days with the last count summaries; the summaries run oldest first.
     */
    private void collectDays(FitnessDataSummary summary, int count) {
        // Copies every summary, then drops the oldest from the front; with 10 summaries and a
        // count of 7, indices 0 to 2 are removed and the newest 7 stay. With fewer summaries than
        // the count, all of them are kept.
        days.clear();
        for (DailyFitnessDataSummary day : summary.getDataSummaries()) {
            days.add(day);
        }
        if (days.size() > count) {
            // Clearing the subList view removes those entries from days itself.
            days.subList(0, days.size() - count).clear();
        }
    }

    private boolean isCountedActivity(String type) {
        // The match is exact and case-sensitive; a null type or any other name adds nothing.
        return "walking".equals(type) || "running".equals(type) || "biking".equals(type);
    }
}
