// Stand-in for Google Fit: the data types the app records and reads, each with its fields, and
// the aggregate type a read of it per bucket gives.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataType {
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = new DataType(null, Field.FIELD_STEPS);
    public static final DataType AGGREGATE_DISTANCE_DELTA = new DataType(null, Field.FIELD_DISTANCE);
    public static final DataType AGGREGATE_CALORIES_EXPENDED = new DataType(null, Field.FIELD_CALORIES);
    public static final DataType AGGREGATE_ACTIVITY_SUMMARY = new DataType(null, Field.FIELD_ACTIVITY, Field.FIELD_DURATION);

    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType(AGGREGATE_STEP_COUNT_DELTA, Field.FIELD_STEPS);
    public static final DataType TYPE_DISTANCE_DELTA = new DataType(AGGREGATE_DISTANCE_DELTA, Field.FIELD_DISTANCE);
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType(AGGREGATE_CALORIES_EXPENDED, Field.FIELD_CALORIES);
    public static final DataType TYPE_ACTIVITY_SEGMENT = new DataType(AGGREGATE_ACTIVITY_SUMMARY, Field.FIELD_ACTIVITY);

    private final DataType aggregate;
    private final List<Field> fields;

    private DataType(DataType aggregate, Field... fields) {
        this.aggregate = aggregate;
        this.fields = Arrays.asList(fields);
    }

    /**
     * For an aggregate type, this stub returns a list holding null, since aggregate is null there;
     * Google Fit gives an empty list for a type with no aggregate.
     */
    public static List<DataType> getAggregatesForInput(DataType inputDataType) {
        return Collections.singletonList(inputDataType.aggregate);
    }

    public List<Field> getFields() {
        return fields;
    }
}
