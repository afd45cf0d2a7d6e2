// Stand-in for Google Fit's History API: Play services' fitness history, kept here per running
// app. Apps record data points into it and read them back summed per time bucket.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public class HistoryClient {
    private static final Map<Context, List<DataPoint>> HISTORIES = new WeakHashMap<>();

    private final List<DataPoint> history;

    HistoryClient(Context context) {
        history = HISTORIES.computeIfAbsent(context.getApplicationContext(), app -> new ArrayList<>());
    }

    public Task<Void> insertData(DataSet dataSet) {
        history.addAll(dataSet.getDataPoints());
        return Tasks.forResult(null);
    }

    /**
     * Splits the time range into buckets of the request's duration, the last one cut at the end;
     * each bucket holds one data set per aggregated type.
     */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long duration = request.getBucketDuration(TimeUnit.MILLISECONDS);
        List<Bucket> buckets = new ArrayList<>();
        for (long start = request.getStartTime(TimeUnit.MILLISECONDS); start < end; start += duration) {
            List<DataSet> dataSets = new ArrayList<>();
            for (DataType type : request.getAggregatedDataTypes()) {
                dataSets.add(aggregate(type, start, Math.min(start + duration, end)));
            }
            buckets.add(new Bucket(start, dataSets));
        }
        return Tasks.forResult(new DataReadResponse(buckets));
    }

    /**
     * The points of the type that start in the bucket, summed into one point of its aggregate
     * type; activity segments give one point per activity with its total time in ms.
     */
    private DataSet aggregate(DataType type, long start, long end) {
        boolean segments = DataType.TYPE_ACTIVITY_SEGMENT.equals(type);
        Field field = type.getFields().get(0);
        Map<String, Double> totals = new LinkedHashMap<>();
        for (DataPoint point : history) {
            long pointStart = point.getStartTime(TimeUnit.MILLISECONDS);
            if (type.equals(point.getDataType()) && pointStart >= start && pointStart < end) {
                if (segments) {
                    totals.merge(point.getValue(field).asActivity(),
                            (double) (point.getEndTime(TimeUnit.MILLISECONDS) - pointStart), Double::sum);
                } else {
                    totals.merge("", (double) point.getValue(field).asFloat(), Double::sum);
                }
            }
        }
        DataType aggregateType = DataType.getAggregatesForInput(type).get(0);
        DataSource source = new DataSource.Builder().setDataType(aggregateType).setType(DataSource.TYPE_DERIVED).build();
        DataSet.Builder dataSet = DataSet.builder(source);
        for (Map.Entry<String, Double> total : totals.entrySet()) {
            DataPoint.Builder point = DataPoint.builder(source).setTimeInterval(start, end, TimeUnit.MILLISECONDS);
            if (segments) {
                point.setActivityField(Field.FIELD_ACTIVITY, total.getKey())
                        .setField(Field.FIELD_DURATION, total.getValue().intValue());
            } else {
                point.setField(field, total.getValue().floatValue());
            }
            dataSet.add(point.build());
        }
        return dataSet.build();
    }
}
