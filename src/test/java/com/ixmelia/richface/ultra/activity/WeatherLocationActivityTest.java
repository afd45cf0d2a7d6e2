/*
 * Tests the city search on the watch and the permission screens that lead to it. Before each test,
 * a local HttpStandIn server is started (and stopped after), and RecordingListenerService is
 * registered on "/ultra_wear_request", so the tests can check that "/ultra_wear_request_weather"
 * was sent. The search helper types a query, presses done, and polls until the progress bar hides.
 * It then lays out the result list so its rows exist as views. The permission tests call
 * onRequestPermissionsResult directly, as the system would after its dialog, and then follow the
 * intents that the activity starts.
 */
package com.ixmelia.richface.ultra.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.service.RecordingListenerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.HttpStandIn;

/**
 * The city search on the watch, against the HTTP stand-in, and the location permission screens
 * that lead to it.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherLocationActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private HttpStandIn server;

    @Before
    public void setUp() throws Exception {
        server = HttpStandIn.start().useForAll();
        RecordingListenerService.register(app, "/ultra_wear_request");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Types the text, presses enter, and waits for the answer to reach the list.
     */
    private RecyclerView search(WeatherLocationActivity activity, String text) throws InterruptedException {
        EditText editText = activity.findViewById(R.id.locationText);
        editText.setText(text);
        // The done action stands in for the keyboard's enter key and starts the search.
        editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        View progressBar = activity.findViewById(R.id.progressBar);
        // Polls at most 100 rounds of 20 ms, about 2 s of real time. While waiting, it runs
        // main-looper tasks so that the answer can reach the screen. If the bar never hides, the
        // loop just ends, and the assertions that follow fail instead.
        for (int i = 0; i < 100 && progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView list = activity.findViewById(R.id.locationRecycleView);
        // measure(0, 0) asks for an unspecified size. The layout call then binds the rows, and
        // without it findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        return list;
    }

    @Test
    public void pickingAFoundCityStoresItAndAsksForItsWeather() throws Exception {
        WeatherLocationActivity activity = Robolectric.buildActivity(WeatherLocationActivity.class).setup().get();

        RecyclerView list = search(activity, "ber");
        // The query "ber" yields two items. The assertions that follow show that tapping position
        // 1 picks Berlin.
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The pick is stored as a custom location with the city's name and latitude. The float is
        // compared within 0.001.
        assertEquals("CUSTOM", PreferencesUtil.getPrefs(app, "WEATHER_LOCATION", ""));
        assertEquals("Berlin, Germany", PreferencesUtil.getPrefs(app, "SELECTED_CITY", ""));
        assertEquals(52.52f, PreferencesUtil.getPrefs(app, "LATITUDE", 0f), 0.001f);
        assertTrue(RecordingListenerService.paths.contains("/ultra_wear_request_weather"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSearchThatFindsNothingShowsAnEmptyList() throws Exception {
        WeatherLocationActivity activity = Robolectric.buildActivity(WeatherLocationActivity.class).setup().get();

        assertEquals(0, search(activity, "Atlantis").getAdapter().getItemCount());
        // A hidden progress bar shows that the empty answer ended the wait, not the 100-round
        // limit.
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void grantedWithAKnownLocationStartsTheWeatherUpdate() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(59.9);
        location.setLongitude(10.7);
        // A last known GPS fix is set before the permission result comes in, so the activity can
        // find a location.
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();

        // Request code 1 with result 0, which is PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(RecordingListenerService.paths.contains("/ultra_wear_request_weather"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedWithoutALocationLeadsToTheCitySearch() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();

        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        // With no last known location, the next screen is NoFoundLocationInfoActivity.
        Intent noLocation = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoFoundLocationInfoActivity.class.getName(), noLocation.getComponent().getClassName());

        // Built from the same intent the activity started. Tapping the manual label must open the
        // city search.
        NoFoundLocationInfoActivity info = Robolectric.buildActivity(NoFoundLocationInfoActivity.class, noLocation).setup().get();
        info.findViewById(R.id.lbl_set_location_manually).performClick();
        assertEquals(WeatherLocationActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }
}
