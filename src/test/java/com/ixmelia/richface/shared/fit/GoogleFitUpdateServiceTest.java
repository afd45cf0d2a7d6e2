/*
 * Runs the phone-to-watch fitness path end to end under Robolectric. Each test inserts Fit history
 * points, triggers the phone-side update and drains the main looper, then renders a frame and
 * checks the drawn strings. Taps on the host and ConfigData settings change what is shown, so each
 * assertion reads the frame that follows those steps.
 */
package com.ixmelia.richface.shared.fit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.ixmelia.richface.shared.fit.service.GoogleFitUpdateService;
import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.WatchOption;
import com.ixmelia.richface.ultra.service.WatchFaceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The phone side reads the days recorded in Google Fit and sends them to the watch face, which
 * shows them; the text each frame draws is read from the canvas. Slots 0 and 3 hold the walking
 * and the distance complications, slot 1 the steps; (247,371) is the back button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w227dp-h227dp-round-xhdpi")
public class GoogleFitUpdateServiceTest {

    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    private static final long MINUTE = TimeUnit.MINUTES.toMillis(1);

    private final Application app = RuntimeEnvironment.getApplication();
    private long today;
    private WatchFaceHost host;

    @Before
    public void setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        // Local midnight of the current day; every record is an offset from it, so today's records
        // fall in the current day whenever the test runs.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        today = midnight.getTimeInMillis();
        // The expected strings rely on these slot and unit preferences: miles turns 2500 m into
        // 1.55 mi.
        PreferencesUtil.savePrefs(app, "0", "FIT_WALKING");
        PreferencesUtil.savePrefs(app, "1", "FIT_STEPS");
        PreferencesUtil.savePrefs(app, "3", "FIT_DISTANCE");
        PreferencesUtil.savePrefs(app, "DISTANCE_UNIT", "MILES");
        // 454 pixels is the 227dp round screen at xhdpi (2x), and matches the Rect passed to
        // onDraw.
        host = new WatchFaceHost(454);
        ConfigData.get().usePremium = true;
    }

    /**
     * Records a point as a recording app would; start is in ms, length in minutes.
     */
    private void record(DataType type, long start, long minutes, Field field, Object value) {
        DataSource source = new DataSource.Builder().setDataType(type).setType(DataSource.TYPE_RAW).build();
        DataPoint.Builder point = DataPoint.builder(source).setTimeInterval(start, start + minutes * MINUTE, TimeUnit.MILLISECONDS);
        // The value's runtime type picks the setter: a String is an activity name, an Integer a
        // count, and anything else is cast to float.
        if (value instanceof String) {
            point.setActivityField(field, (String) value);
        } else if (value instanceof Integer) {
            point.setField(field, (int) value);
        } else {
            point.setField(field, (float) value);
        }
        Fitness.getHistoryClient(app, GoogleSignIn.getAccountForExtension(app, FitnessOptions.builder().build())).insertData(DataSet.builder(source).add(point.build()).build());
    }

    private void update() {
        GoogleFitUpdateService.startServiceFromPhone();
        // Runs the work posted to the main looper, so the data reaches the face before the next
        // texts() call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The text the watch face draws in its next interactive frame.
     */
    private List<String> texts() {
        // A fresh canvas per call limits the recorded text history to this one frame; LEGACY
        // graphics mode lets ShadowCanvas record the drawn text.
        Canvas canvas = new Canvas();
        host.engine.onDraw(canvas, new Rect(0, 0, 454, 454));
        ShadowCanvas shadow = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        return texts;
    }

    @Test
    public void recordedDaysReachTheComplicationsChartsAndTotalsInTheChosenUnit() {
        // Today has 2000 + 1000 = 3000 steps, 2500 m (1.55 mi) and 20 walking minutes. Yesterday
        // has 30 running minutes and 4000 m (2.49 mi). Three days ago has 45 biking and 480 still
        // minutes, and ten days ago 9000 steps, outside the week.
        record(DataType.TYPE_STEP_COUNT_DELTA, today, 20, Field.FIELD_STEPS, 2000);
        record(DataType.TYPE_STEP_COUNT_DELTA, today, 40, Field.FIELD_STEPS, 1000);
        record(DataType.TYPE_DISTANCE_DELTA, today, 20, Field.FIELD_DISTANCE, 2500f);
        record(DataType.TYPE_ACTIVITY_SEGMENT, today, 20, Field.FIELD_ACTIVITY, "walking");
        record(DataType.TYPE_ACTIVITY_SEGMENT, today - DAY + 600 * MINUTE, 30, Field.FIELD_ACTIVITY, "running");
        record(DataType.TYPE_DISTANCE_DELTA, today - DAY + 600 * MINUTE, 30, Field.FIELD_DISTANCE, 4000f);
        record(DataType.TYPE_ACTIVITY_SEGMENT, today - 3 * DAY + 600 * MINUTE, 45, Field.FIELD_ACTIVITY, "biking");
        record(DataType.TYPE_ACTIVITY_SEGMENT, today - 3 * DAY + 700 * MINUTE, 480, Field.FIELD_ACTIVITY, "still");
        record(DataType.TYPE_STEP_COUNT_DELTA, today - 10 * DAY, 60, Field.FIELD_STEPS, 9000);

        update();

        assertTrue(texts().containsAll(List.of("0:20", "3000", "1.55 mi")));
        // Expected to open the distance chart, showing yesterday's 2.49 and today's 1.55.
        host.tap(372, 326);
        assertTrue(texts().containsAll(List.of("Distance in miles", "2.49", "1.55")));
        host.tap(247, 371);
        // After going back, the walking detail is expected to show today's 20 minutes.
        host.tap(106, 327);
        assertTrue(texts().containsAll(List.of("Walking", "0:20")));
        // Week totals: 3000 steps, since the 9000 from ten days ago fall outside the week. 6500 m
        // gives 4.04 mi, and 20 + 30 + 45 = 95 minutes gives 1:35, so still time is not counted.
        ConfigData.get().viewOption = WatchOption.WEEK_VIEW;
        assertTrue(texts().containsAll(List.of("Steps: 3000", "Distance: 4.04 mi", "Active time: 1:35")));
    }

    @Test
    public void withoutActivityInTheLastWeekTheActivityViewSaysSo() {
        // The only activity lies ten days back, outside the week the activity view covers.
        record(DataType.TYPE_ACTIVITY_SEGMENT, today - 10 * DAY, 30, Field.FIELD_ACTIVITY, "walking");

        update();
        host.tap(106, 327);

        assertTrue(texts().contains("No activities"));
        // The summary still exists, so the update ran even though the week held nothing to list.
        assertNotNull(ConfigData.get().fitnessDataSummary);
    }
}
