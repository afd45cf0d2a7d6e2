/*
 * Keeps the days in the order they were added and answers whether any day carries a given kind of
 * data. Each check scans the days from the first and stops at the first hit. With no days, every
 * check gives false.
 */
package com.ixmelia.richface.shared.fit;

import java.util.ArrayList;
import java.util.List;

/**
 * The fitness data of the recent days, oldest first, as the phone sends it.
 */
public class FitnessDataSummary {

    /**
     * Gson fills this field back from the JSON, and it serialises the field by this name.
     */
    private List<DailyFitnessDataSummary> dataSummaries = new ArrayList<>();

    public Iterable<DailyFitnessDataSummary> getDataSummaries() {
        return dataSummaries;
    }

    public void addDataSummary(DailyFitnessDataSummary day) {
        dataSummaries.add(day);
    }

    public boolean hasSteps() {
        // A day counts when its holder exists, even if it holds 0 steps.
        for (DailyFitnessDataSummary day : dataSummaries) {
            if (day.getSteps() != null) {
                return true;
            }
        }
        return false;
    }

    public boolean hasCalories() {
        for (DailyFitnessDataSummary day : dataSummaries) {
            if (day.getCalories() != null) {
                return true;
            }
        }
        return false;
    }

    public boolean hasDistances() {
        for (DailyFitnessDataSummary day : dataSummaries) {
            if (day.getDistance() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether any day holds an activity of the type ("walking", "running" or "biking").
     */
    public boolean hasActivity(String type) {
        for (DailyFitnessDataSummary day : dataSummaries) {
            for (ActivitiesData activity : day.getActivities()) {
                // Uses an exact, case-sensitive match against the stored type string.
                if (activity.getType().equals(type)) {
                    return true;
                }
            }
        }
        return false;
    }
}
