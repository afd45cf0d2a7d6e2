/*
 * Holds one day's totals. Each setter wraps its number in a new holder object, so a getter returns
 * null until its setter has run, and a second call replaces the first value. Activities are
 * appended to a list that starts empty. Gson writes and reads these fields by their names, so
 * renaming one changes the JSON that setFitData parses back on the other side.
 */
package com.ixmelia.richface.shared.fit;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of fitness data; steps, calories and distance are null on a day without them.
 */
public class DailyFitnessDataSummary {

    private long startTime;
    private Steps steps;
    private Calories calories;
    private Distance distance;
    /**
     * Never null. Several entries of the same type are all kept, in the order they were added.
     */
    private List<ActivitiesData> activities = new ArrayList<>();

    public long getStartTime() {
        return startTime;
    }

    public Steps getSteps() {
        return steps;
    }

    public Calories getCalories() {
        return calories;
    }

    public Distance getDistance() {
        return distance;
    }

    /**
     * Gives back the live list rather than a copy, so a caller also sees activities added later.
     */
    public Iterable<ActivitiesData> getActivities() {
        return activities;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSteps(int stepsCount) {
        steps = new Steps();
        steps.stepsCount = stepsCount;
    }

    public void setCalories(float value) {
        calories = new Calories();
        calories.calories = value;
    }

    public void setDistance(float metres) {
        distance = new Distance();
        distance.distance = metres;
    }

    public void addActivity(ActivitiesData activity) {
        activities.add(activity);
    }

    public static class Steps {
        private int stepsCount;

        public int getStepsCount() {
            return stepsCount;
        }
    }

    public static class Calories {
        private float calories;

        public float getCalories() {
            return calories;
        }
    }

    /**
     * In metres.
     */
    public static class Distance {
        private float distance;

        public float getDistance() {
            return distance;
        }
    }
}
