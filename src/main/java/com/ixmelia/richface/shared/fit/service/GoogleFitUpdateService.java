/*
 * A WorkManager job that reads step, distance, calorie and activity totals for the last seven
 * calendar days and hands them to Sender for the watch. doWork builds an aggregate request
 * bucketed by day and starts an asynchronous read. Its success listener turns the response into a
 * DataMap through toDataMap, which fills one DailyFitnessDataSummary per bucket with addValue and
 * takes today's durations with getActivityTime. startServiceFromPhone queues the job.
 */
package com.ixmelia.richface.shared.fit.service;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessActivities;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.wearable.DataMap;
import com.google.gson.Gson;
import com.ixmelia.richface.shared.fit.ActivitiesData;
import com.ixmelia.richface.shared.fit.DailyFitnessDataSummary;
import com.ixmelia.richface.shared.fit.FitnessDataSummary;
import com.ixmelia.richface.shared.settings.ConstantsDataUtil;
import com.ixmelia.richface.shared.util.Sender;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * On the phone side: reads the last seven days from Google Fit, summed per day, and sends them to
 * the watch with today's values. A failed read sends nothing, so the watch keeps its data.
 */
public class GoogleFitUpdateService extends Worker {

    private static final String TAG = "GoogleFitUpdateService";
    /**
     * Number of daily buckets, today included.
     */
    private static final int DAYS = 7;
    /**
     * Only these activity types are kept by addValue and reported as today's durations.
     */
    private static final List<String> ACTIVITIES =
            Arrays.asList(FitnessActivities.WALKING, FitnessActivities.RUNNING, FitnessActivities.BIKING);
    /**
     * GoogleSignIn.getAccountForExtension builds the account that the history client reads with
     * from these options.
     */
    private static final FitnessOptions FITNESS_OPTIONS = FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ)
            .build();

    public GoogleFitUpdateService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        Calendar calendar = Calendar.getInstance();
        // The range ends now, so today's bucket runs from midnight up to this moment.
        long end = calendar.getTimeInMillis();
        // Moves back to midnight, then adds 1 - DAYS = -6 days. For example, a run on a Thursday
        // at 15:00 starts the range at midnight on the previous Friday, giving seven day buckets
        // from Friday through Thursday.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, 1 - DAYS);
        // Each aggregated type comes back as summed points per bucket. The activity segments come
        // back as activity-summary points, which addValue matches.
        DataReadRequest request = new DataReadRequest.Builder()
                .aggregate(DataType.TYPE_STEP_COUNT_DELTA)
                .aggregate(DataType.TYPE_DISTANCE_DELTA)
                .aggregate(DataType.TYPE_CALORIES_EXPENDED)
                .aggregate(DataType.TYPE_ACTIVITY_SEGMENT)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(calendar.getTimeInMillis(), end, TimeUnit.MILLISECONDS)
                .build();
        // Both listeners run after doWork has returned, and Sender is called only on the success
        // path.
        Fitness.getHistoryClient(context, GoogleSignIn.getAccountForExtension(context, FITNESS_OPTIONS))
                .readData(request)
                .addOnSuccessListener(response -> Sender.sendGoogleFitDataToWear(context, toDataMap(response)))
                .addOnFailureListener(e -> Log.w(TAG, "Can't read Google Fit", e));
        return Result.success();
    }

    /**
     * One day per bucket, oldest first; the last bucket is today.
     */
    private static DataMap toDataMap(DataReadResponse response) {
        // today ends as the last bucket processed. Every bucket builds a fresh day, so a bucket
        // without points is still added, with null steps, calories and distance.
        FitnessDataSummary summary = new FitnessDataSummary();
        DailyFitnessDataSummary today = null;
        for (Bucket bucket : response.getBuckets()) {
            today = new DailyFitnessDataSummary();
            today.setStartTime(bucket.getStartTime(TimeUnit.MILLISECONDS));
            for (DataSet dataSet : bucket.getDataSets()) {
                for (DataPoint point : dataSet.getDataPoints()) {
                    addValue(today, point);
                }
            }
            summary.addDataSummary(today);
        }
        DataMap dataMap = new DataMap();
        // The whole summary travels as JSON under KEY_FIT_SUMMARY. Today's figures also go under
        // their own keys, with 0 where today has no value, and setFitData reads them back on the
        // other side.
        dataMap.putString(ConstantsDataUtil.KEY_FIT_SUMMARY, new Gson().toJson(summary));
        dataMap.putInt(ConstantsDataUtil.KEY_CURRENT_STEPS, today.getSteps() == null ? 0 : today.getSteps().getStepsCount());
        dataMap.putFloat(ConstantsDataUtil.KEY_CURRENT_DISTANCE, today.getDistance() == null ? 0 : today.getDistance().getDistance());
        dataMap.putFloat(ConstantsDataUtil.KEY_CURRENT_CALORIES, today.getCalories() == null ? 0 : today.getCalories().getCalories());
        dataMap.putLong(ConstantsDataUtil.KEY_CURRENT_WALKING, getActivityTime(today, FitnessActivities.WALKING));
        dataMap.putLong(ConstantsDataUtil.KEY_CURRENT_RUNNING, getActivityTime(today, FitnessActivities.RUNNING));
        dataMap.putLong(ConstantsDataUtil.KEY_CURRENT_BIKING, getActivityTime(today, FitnessActivities.BIKING));
        return dataMap;
    }

    /**
     * Other activities, such as still or sleeping, are left out.
     */
    private static void addValue(DailyFitnessDataSummary day, DataPoint point) {
        // Matches on the aggregate types, since an aggregated read returns its points under those
        // types. Each numeric setter builds a new holder, so a second point of the same type in
        // one bucket replaces the first.
        DataType type = point.getDataType();
        if (DataType.AGGREGATE_STEP_COUNT_DELTA.equals(type)) {
            day.setSteps(point.getValue(Field.FIELD_STEPS).asInt());
        } else if (DataType.AGGREGATE_DISTANCE_DELTA.equals(type)) {
            day.setDistance(point.getValue(Field.FIELD_DISTANCE).asFloat());
        } else if (DataType.AGGREGATE_CALORIES_EXPENDED.equals(type)) {
            day.setCalories(point.getValue(Field.FIELD_CALORIES).asFloat());
        } else if (DataType.AGGREGATE_ACTIVITY_SUMMARY.equals(type)) {
            String activity = point.getValue(Field.FIELD_ACTIVITY).asActivity();
            if (ACTIVITIES.contains(activity)) {
                // The duration is read as an int and widened to the long that ActivitiesData
                // stores.
                day.addActivity(new ActivitiesData(activity, point.getValue(Field.FIELD_DURATION).asInt()));
            }
        }
    }

    /**
     * Returns the first matching activity's value, or 0 when the day has none of that type.
     */
    private static long getActivityTime(DailyFitnessDataSummary day, String type) {
        for (ActivitiesData activity : day.getActivities()) {
            if (activity.getType().equals(type)) {
                return activity.getValue();
            }
        }
        return 0;
    }

    /**
     * Runs one update; one still waiting is replaced.
     */
    public static void startServiceFromPhone() {
        // Keyed by TAG with REPLACE, so an existing unfinished run of this job is cancelled and
        // this request takes its place.
        WorkManager.getInstance().enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(GoogleFitUpdateService.class).build());
    }
}
