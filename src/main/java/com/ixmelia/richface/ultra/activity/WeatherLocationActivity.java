/*
 * Lets the user type a place name, search for matches and list them, then stores the chosen place
 * as the custom weather location and closes. Confirming the text shows a spinner and calls
 * LocationUtil.findLocationsAutocomplete. Its callback is posted to the UI thread, where it hides
 * the spinner and fills the adapter. The adapter is built with a Controller wrapping this
 * activity. onPlaceSelected writes the place's mode, title and coordinates, starts the weather
 * update job and finishes.
 */
package com.ixmelia.richface.ultra.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.wearable.view.WearableRecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmelia.richface.shared.location.LocationUtil;
import com.ixmelia.richface.shared.location.Place;
import com.ixmelia.richface.shared.location.PlaceResult;
import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.enums.WeatherLocation;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.adapter.LocationRecyclerAdapter;
import com.ixmelia.richface.ultra.job.WeatherUpdateJobManager;
import com.ixmelia.richface.ultra.util.Controller;

public class WeatherLocationActivity extends Activity {
	private static final String TAG = "WeatherLocationActivity";
	@BindView(R.id.locationText)
	EditText locationEditText;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	@BindView(R.id.locationRecycleView)
	WearableRecyclerView locationsRecyclerView;
	private LocationRecyclerAdapter locationRecyclerAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weather_location);
		// Must run after setContentView so that the bound views exist; the adapter and listener
		// setup below uses them.
		ButterKnife.bind(this);
		//init recycle
		locationRecyclerAdapter = new LocationRecyclerAdapter(new Controller(this));
		locationsRecyclerView.setAdapter(locationRecyclerAdapter);
		locationEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// A hardware Enter key event, or a Done or Next action from the keyboard, starts a
				// search. Each such event starts a new one, and a null event with any other action
				// does nothing.
				if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
				    (actionId == EditorInfo.IME_ACTION_DONE) ||
				    (actionId == EditorInfo.IME_ACTION_NEXT)) {
					progressBar.setVisibility(View.VISIBLE);
					// The text is sent exactly as typed, including when it is empty.
					final String location = v.getText().toString();
					LocationUtil.findLocationsAutocomplete(location,
							new LocationUtil.FoundLocationListener() {
								@Override
								public void onSuccessResult(PlaceResult result) {
									// The progress bar hides on any answer; the list changes only on
									// a non-null result. The callback may arrive off the main thread,
									// so the UI update is posted to it.
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											progressBar.setVisibility(View.GONE);
											if (result != null) {
												locationRecyclerAdapter.setPlaceList(result.results);
											}
										}
									});
								}
							});
				}

				// Returning false leaves the event unconsumed, so the editor's default handling
				// still runs.
				return false;
			}
		});
	}

	public void onPlaceSelected(Place place) {
		// Switching the mode to CUSTOM means the location is no longer treated as automatic in
		// WeatherActivity.
		PreferencesUtil.savePrefs(this, "WEATHER_LOCATION", WeatherLocation.CUSTOM.toString());
		PreferencesUtil.savePrefs(this, "SELECTED_CITY", place.title);
		// position is read with index 0 as latitude and index 1 as longitude; a list shorter than
		// two throws here.
		PreferencesUtil.savePrefs(this, "LATITUDE", place.position.get(0));
		PreferencesUtil.savePrefs(this, "LONGITUDE", place.position.get(1));
		// Started only after all four preferences are written, then the screen closes.
		WeatherUpdateJobManager.startJobNow(this);
		finish();
	}
}
