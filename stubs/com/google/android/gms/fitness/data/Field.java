// Stand-in for Google Fit: the fields of the data types.
package com.google.android.gms.fitness.data;

public final class Field {
    /** Steps, an int. */
    public static final Field FIELD_STEPS = new Field();
    /** Metres, a float. */
    public static final Field FIELD_DISTANCE = new Field();
    /** Kilocalories, a float. */
    public static final Field FIELD_CALORIES = new Field();
    /** The activity's name, FitnessActivities. */
    public static final Field FIELD_ACTIVITY = new Field();
    /** Milliseconds, an int. */
    public static final Field FIELD_DURATION = new Field();

    private Field() {
    }
}
