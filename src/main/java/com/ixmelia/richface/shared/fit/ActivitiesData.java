package com.ixmelia.richface.shared.fit;

/**
 * The time spent on one activity type in a day, in milliseconds.
 */
public class ActivitiesData {

    private String type;
    private long value;

    public ActivitiesData(String type, long value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public long getValue() {
        return value;
    }
}
