// Stand-in for Google Fit: the value of one field of a data point.
package com.google.android.gms.fitness.data;

public final class Value {
    private final Object value;

    Value(Object value) {
        this.value = value;
    }

    public int asInt() {
        return ((Number) value).intValue();
    }

    public float asFloat() {
        return ((Number) value).floatValue();
    }

    public String asActivity() {
        return (String) value;
    }
}
