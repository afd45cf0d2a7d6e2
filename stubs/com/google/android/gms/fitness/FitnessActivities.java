// Stand-in for Google Fit: the names of the activities an activity segment holds.
package com.google.android.gms.fitness;

public final class FitnessActivities {
    public static final String WALKING = "walking";
    public static final String RUNNING = "running";
    public static final String BIKING = "biking";

    private FitnessActivities() {
    }
}
