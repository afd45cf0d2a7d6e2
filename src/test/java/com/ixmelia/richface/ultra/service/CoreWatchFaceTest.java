/*
 * Drives CoreWatchFace through WatchFaceHost, which creates the engine, gives it a bitmap-backed
 * surface and scales design-grid taps to the surface, then checks drawn pixels, ConfigData fields,
 * saved preferences and the paths that RecordingListenerService recorded. Tests save slot types
 * and options to preferences before building the host. The host() helper then drops the requests
 * sent while the face was shown and sets the premium flag. ConfigData.get() is state read and
 * written by both the face and the tests, so a test sets a view on it directly before drawing a
 * frame. The stopwatch tests depend on real elapsed time through Thread.sleep.
 */
package com.ixmelia.richface.ultra.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.provider.AlarmClock;
import android.support.wearable.complications.ComplicationData;

import com.google.android.gms.wearable.DataMap;
import com.google.gson.Gson;
import com.ixmelia.richface.shared.fit.FitnessDataSummary;
import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.WatchOption;
import com.ixmelia.richface.shared.util.Sender;
import com.ixmelia.richface.ultra.activity.BodySensorPermissionActivity;
import com.ixmelia.richface.ultra.util.PositionUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSensor;

/**
 * CoreWatchFace on its engine, started as the system would on a round 454x454 surface. Tap points
 * are on the 480-unit grid: (106,327), (179,411), (299,387), (372,326) are the four slots, (371,239)
 * the weather, (240,240) the centre, (105,111) the locker and (247,371) the back button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-xhdpi")
public class CoreWatchFaceTest {

    /**
     * Two daily summaries with different startTime values, each with steps, calories, distance and
     * one activity. Gson parses them into a FitnessDataSummary so the chart and totals views have
     * data to draw beyond their empty state.
     */
    private static final String FITNESS = "{\"dataSummaries\":["
            + "{\"startTime\":1000,\"steps\":{\"stepsCount\":3000},\"calories\":{\"calories\":900},\"distance\":{\"distance\":2000},"
            + "\"activities\":[{\"type\":\"walking\",\"value\":1200000}]},"
            + "{\"startTime\":90000000,\"steps\":{\"stepsCount\":8000},\"calories\":{\"calories\":1500},\"distance\":{\"distance\":6000},"
            + "\"activities\":[{\"type\":\"running\",\"value\":1800000}]}]}";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Catches every message or data item whose path starts with /ultra_wear_request, and
        // clears what earlier tests recorded.
        RecordingListenerService.register(app, "/ultra_wear_request");
    }

    /**
     * The face, shown; the requests it sends when shown are left out of what the phone recorded.
     */
    private WatchFaceHost host(boolean premium) {
        WatchFaceHost host = new WatchFaceHost(454);
        // Runs the work the engine posted while it was created and shown, so the requests sent
        // then are recorded before the clear below and don't count against a test.
        shadowOf(Looper.getMainLooper()).idle();
        RecordingListenerService.paths.clear();
        // Set after the face is built, so every later frame and tap sees this premium state.
        ConfigData.get().usePremium = premium;
        return host;
    }

    @Test
    public void clockViewShowsTheSlotsAndTheLockerOnlyWithPremium() {
        WatchFaceHost host = host(false);
        // Without the hands, which may cross any point, depending on the time.
        ConfigData.get().showHands = false;
        // Both frames come from the same host with only the flag flipped, so any pixel difference
        // between them comes from the premium check.
        Bitmap free = host.frame(false);
        ConfigData.get().usePremium = true;
        Bitmap premium = host.frame(false);

        // (160,160) serves as plain background. In the free frame the first slot matches it, so no
        // slot is drawn there. Premium adds something at the slot and at the locker, and the
        // weather at (371,239) is drawn even without premium.
        assertEquals(host.pixel(free, 160, 160), host.pixel(free, 106, 327));
        assertNotEquals(host.pixel(free, 106, 327), host.pixel(premium, 106, 327));
        assertNotEquals(host.pixel(free, 105, 111), host.pixel(premium, 105, 111));
        assertNotEquals(host.pixel(free, 160, 160), host.pixel(free, 371, 239));
    }

    @Test
    public void ambientDrawsTheClockFaceWithoutTheBackButton() {
        WatchFaceHost host = host(true);
        Bitmap clock = host.frame(true);
        // Switching to the forecast view must leave the ambient frame equal to the clock frame,
        // while the interactive frame must change.
        ConfigData.get().viewOption = WatchOption.FORECAST;

        assertTrue(host.frame(true).sameAs(clock));
        assertFalse(host.frame(false).sameAs(clock));
    }

    @Test
    public void withoutPremiumTapsDoNothing() {
        // Slot 0 holds a coffee counter starting at 0, so a tap that worked would move
        // currentCoffee away from 0.
        PreferencesUtil.savePrefs(app, "0", "COFFEE_COUNTER");
        WatchFaceHost host = host(false);

        host.tap(371, 239);
        host.tap(106, 327);
        host.tap(105, 111);
        // Lets any request that a tap posted actually run, so an empty path list means that none
        // was sent.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(WatchOption.CLOCK, ConfigData.get().viewOption);
        assertEquals(0, ConfigData.get().currentCoffee);
        assertFalse(ConfigData.get().locked);
        assertTrue(RecordingListenerService.paths.isEmpty());
    }

    @Test
    public void weatherTapShowsTheForecastAndAsksThePhone() {
        WatchFaceHost host = host(true);

        host.tap(371, 239);
        // Idling delivers the weather request to the recording listener before the path check.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(WatchOption.FORECAST, ConfigData.get().viewOption);
        assertTrue(RecordingListenerService.paths.contains("/ultra_wear_request_weather"));
        // The back button at (247,371) returns the forecast to the clock view.
        host.tap(247, 371);
        assertEquals(WatchOption.CLOCK, ConfigData.get().viewOption);
    }

    @Test
    public void centreTapChangesThePaletteAndCyclesTheTotalViews() {
        // With COLOR_ON_TAP on, a centre tap in the clock view steps colorPreset (here to 1) and
        // saves the new background under BG_INTERACTIVE_COLOR.
        PreferencesUtil.savePrefs(app, "COLOR_ON_TAP", true);
        WatchFaceHost host = host(true);

        host.tap(240, 240);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ConfigData.get().colorPreset);
        assertEquals(ConfigData.get().backgroundColor, PreferencesUtil.getPrefs(app, "BG_INTERACTIVE_COLOR", 0));

        // In the totals views, the same centre tap cycles today, week, month and back to today
        // instead of changing the palette.
        ConfigData.get().viewOption = WatchOption.TODAY_VIEW;
        host.tap(240, 240);
        assertEquals(WatchOption.WEEK_VIEW, ConfigData.get().viewOption);
        host.tap(240, 240);
        assertEquals(WatchOption.MONTH_VIEW, ConfigData.get().viewOption);
        host.tap(240, 240);
        assertEquals(WatchOption.TODAY_VIEW, ConfigData.get().viewOption);
    }

    @Test
    public void whileLockedOnlyTheLockerReacts() {
        WatchFaceHost host = host(true);

        // The locker toggles. Between its two taps a weather tap leaves the view on the clock, and
        // after unlocking the same tap opens the forecast.
        host.tap(105, 111);
        assertTrue(ConfigData.get().locked);
        host.tap(371, 239);
        assertEquals(WatchOption.CLOCK, ConfigData.get().viewOption);
        host.tap(105, 111);
        assertFalse(ConfigData.get().locked);
        host.tap(371, 239);
        assertEquals(WatchOption.FORECAST, ConfigData.get().viewOption);
    }

    @Test
    public void slotTapsDoWhatTheirTypeSays() {
        // Slots 0 to 3 get four different tap types, each checked by its own tap below.
        PreferencesUtil.savePrefs(app, "0", "FIT_STATS");
        PreferencesUtil.savePrefs(app, "1", "WATER_COUNTER");
        PreferencesUtil.savePrefs(app, "2", "EXTERNAL");
        PreferencesUtil.savePrefs(app, "3", "ALARM");
        WatchFaceHost host = host(true);
        // The provider's own tap action, an immutable broadcast, is attached to complication 2,
        // the index given to the EXTERNAL slot.
        PendingIntent tapAction = PendingIntent.getBroadcast(app, 0, new Intent("PROVIDER_TAPPED"), PendingIntent.FLAG_IMMUTABLE);
        host.engine.onComplicationDataUpdate(2, new ComplicationData.Builder(ComplicationData.TYPE_SHORT_TEXT)
                .setShortText("12").setTapAction(tapAction).build());

        // A second surface change places no tap area twice.
        host.engine.onSurfaceChanged(host, PixelFormat.RGBA_8888, 454, 454);

        // Two taps on slot 1 must give currentWater 2. If each tap were handled twice, the count
        // would read 4.
        host.tap(179, 411);
        host.tap(179, 411);
        assertEquals(2, ConfigData.get().currentWater);
        host.tap(299, 387);
        // The EXTERNAL slot fires the provider's broadcast rather than an action of the face.
        assertEquals("PROVIDER_TAPPED", shadowOf(app).getBroadcastIntents().get(0).getAction());
        host.tap(372, 326);
        // The ALARM slot starts the system alarm list.
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(app).getNextStartedActivity().getAction());
        host.tap(106, 327);
        // The FIT_STATS slot switches the face to the today totals view.
        assertEquals(WatchOption.TODAY_VIEW, ConfigData.get().viewOption);
    }

    /**
     * The stopwatch's digits, drawn under the slots in the 454-pixel frame; the clock above them
     * follows the real time.
     */
    private static Bitmap stopwatchDigits(Bitmap frame) {
        // The region x 110 to 343, y 330 to 379 only fits a 454-pixel frame, so callers must draw
        // on a 454 host.
        return Bitmap.createBitmap(frame, 110, 330, 234, 50);
    }

    /**
     * The minutes and seconds, "00:01", of the stopwatch's digits.
     */
    private static Bitmap stopwatchMinutesAndSeconds(Bitmap frame) {
        // Same origin and height, cut to 148 of the 234 pixels so only the minutes and seconds are
        // compared.
        return Bitmap.createBitmap(frame, 110, 330, 148, 50);
    }

    @Test
    public void stopwatchSlotPlaysAtItsPlayLabelAndHoldsItsTimeAtStop() throws InterruptedException {
        PreferencesUtil.savePrefs(app, "2", "STOPWATCH");
        WatchFaceHost host = host(true);
        ConfigData.get().showHands = false;
        Bitmap reset = stopwatchDigits(host.frame(false));

        // (201,420) is the PLAY label under slot 2 and (381,420) the stop point. Neither is one of
        // the slot points listed in the class comment.
        host.tap(201, 420);
        assertTrue(ConfigData.get().isStopWatchRunning);
        // After 1230 ms the shown time has passed one second, so the running digits differ from
        // the reset ones.
        Thread.sleep(1230);
        Bitmap running = stopwatchDigits(host.frame(false));
        host.tap(381, 420);
        // A further second passes after the stop, yet the digits must still equal the running
        // frame, so the time is held.
        Thread.sleep(1000);

        assertFalse(ConfigData.get().isStopWatchRunning);
        assertFalse(running.sameAs(reset));
        assertTrue(stopwatchDigits(host.frame(false)).sameAs(running));
    }

    @Test
    public void stopwatchStoppedBeforeAFrameOrTwiceAddsOnlyTheTimeItRan() throws InterruptedException {
        PreferencesUtil.savePrefs(app, "2", "STOPWATCH");
        WatchFaceHost host = host(true);
        ConfigData.get().showHands = false;
        host.tap(201, 420);
        Thread.sleep(1230);
        Bitmap oneSecond = stopwatchMinutesAndSeconds(host.frame(false));

        // Two stops, then a start and stop with no frame between, then a final start. The minutes
        // and seconds must still read as after the first run, so neither the second stop nor the
        // near-zero run adds a second.
        host.tap(381, 420);
        host.tap(381, 420);
        host.tap(201, 420);
        host.tap(381, 420);
        host.tap(201, 420);

        assertTrue(stopwatchMinutesAndSeconds(host.frame(false)).sameAs(oneSecond));
    }

    @Test
    public void stopwatchTimeIsScaledWithTheFace() {
        PreferencesUtil.savePrefs(app, "2", "STOPWATCH");
        // Built directly at 240 pixels without host(), so each grid unit is half a pixel.
        WatchFaceHost host = new WatchFaceHost(240);
        ConfigData.get().usePremium = true;
        ConfigData.get().showHands = false;
        Bitmap frame = host.frame(false);

        // The lowest row of the white digits, between the clock above and the PLAY label below.
        int bottom = 0;
        // Scans x 60 to 139 and y 170 to 202, keeping the last row with a red channel above 200,
        // which is the digits' bottom edge.
        for (int y = 170; y < 203; y++) {
            for (int x = 60; x < 140; x++) {
                if (Color.red(frame.getPixel(x, y)) > 200) {
                    bottom = y;
                }
            }
        }
        float slotY = PositionUtil.getInstance().getPosition("placeHolder_2").getY();
        // The slot y plus 10 is halved for the 240-pixel face and 120 is added. For example, slotY
        // 100 gives 175, with one pixel of leeway.
        assertEquals(120 + (slotY + 10) / 2, bottom, 1);
    }

    @Test
    public void heartRateSlotAsksForThePermissionThenReads() {
        PreferencesUtil.savePrefs(app, "0", "HEART_RATE");
        WatchFaceHost host = host(true);

        // Without BODY_SENSORS granted, the tap starts BodySensorPermissionActivity instead of
        // reading.
        host.tap(106, 327);
        assertEquals(BodySensorPermissionActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        shadowOf(app).grantPermissions(Manifest.permission.BODY_SENSORS);
        shadowOf((SensorManager) app.getSystemService(SensorManager.class))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_HEART_RATE));
        // A fresh host is built after the grant and the heart-rate sensor are added, so the new
        // face starts with both in place.
        WatchFaceHost withSensor = host(true);
        withSensor.tap(106, 327);
        assertTrue(ConfigData.get().readingHeartRate);
    }

    @Test
    public void fitSlotOpensItsActivityChartAndTheViewsDrawTheSummary() {
        PreferencesUtil.savePrefs(app, "0", "FIT_STEPS");
        WatchFaceHost host = host(true);

        // A FIT_STEPS slot opens the STEPS chart view.
        host.tap(106, 327);
        assertEquals(WatchOption.STEPS, ConfigData.get().viewOption);
        Bitmap emptyChart = host.frame(false);
        ConfigData.get().viewOption = WatchOption.WEEK_VIEW;
        Bitmap emptyTotals = host.frame(false);

        // Each view is drawn once with no summary and once with FITNESS, and each pair of frames
        // must differ.
        ConfigData.get().fitnessDataSummary = new Gson().fromJson(FITNESS, FitnessDataSummary.class);
        Bitmap totals = host.frame(false);
        ConfigData.get().viewOption = WatchOption.STEPS;
        Bitmap chart = host.frame(false);

        assertFalse(chart.sameAs(emptyChart));
        assertFalse(totals.sameAs(emptyTotals));
    }

    @Test
    public void fitSlotTapAfterASettingsChangeFromThePhoneDrawsTheChart() {
        PreferencesUtil.savePrefs(app, "0", "FIT_STEPS");
        WatchFaceHost host = host(true);
        // A settings data item arrives from the phone side before the tap. The tap must still open
        // the chart afterwards.
        DataMap settings = new DataMap();
        settings.putBoolean("24_DIGITAL_CLOCK", true);
        Sender.sendDataMap(app, settings);
        shadowOf(Looper.getMainLooper()).idle();
        ConfigData.get().fitnessDataSummary = new Gson().fromJson(FITNESS, FitnessDataSummary.class);

        host.tap(106, 327);
        Bitmap chart = host.frame(false);
        // Cleared after the frame, so the next frame is drawn without data. It must differ, which
        // shows the chart used the summary.
        ConfigData.get().fitnessDataSummary = null;

        assertEquals(WatchOption.STEPS, ConfigData.get().viewOption);
        assertFalse(chart.sameAs(host.frame(false)));
    }
}
