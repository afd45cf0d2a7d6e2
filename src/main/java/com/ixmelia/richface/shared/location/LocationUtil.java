/*
 * Looks up place suggestions over HTTP and resolves the device position used for weather.
 * findLocationsAutocomplete sends a HERE autosuggest request through OkHttp and passes the reply,
 * parsed by convertJsonToPlaceResult, to a FoundLocationListener. retrieveLocation reads the
 * weather-location preference and acts only in automatic mode with coarse permission. In that case
 * it asks the fused provider, then the system LocationManager, and saves any fix as LATITUDE and
 * LONGITUDE preferences through storeLocation. On every path its result is rebuilt from those
 * stored preferences by getStoredLocation, so callers see saved coordinates rather than a live
 * fix.
 */
package com.ixmelia.richface.shared.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.constants.WeatherConstants;
import com.ixmelia.richface.shared.settings.enums.WeatherLocation;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LocationUtil {

    private static final String TAG = "LocationUtil";

    private static final String MAX_SEARCH_RESULTS = "10";


    /**
     * Parses the text into a JsonObject, then maps it onto PlaceResult with Gson. A
     * JsonSyntaxException from either step is logged and yields a new empty PlaceResult.
     * Well-formed JSON whose top level is not an object fails the cast with a ClassCastException,
     * which goes to the caller.
     */
    public static PlaceResult convertJsonToPlaceResult(String result) {
        try {
            JsonObject jsonResult = (JsonObject) new JsonParser().parse(result);
            return new Gson().fromJson(jsonResult, PlaceResult.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return new PlaceResult();
        }
    }

    private static String buildPlaceSearchStartsWithUrl(String query) {
        return "https://query.yahooapis.com/v1/public/yql?q=select%20*%20from%20geo.places%20where%20text%3D%22'" + query.replaceAll("[^\\w ]+", "").replaceAll(" ", "%20") + "*%22&format=json&count=" + MAX_SEARCH_RESULTS +
                "&appid=YOUR_YAHOO_APP_ID&format=json";
    }

    private static String buildHerePlaceSearchStartsWithUrl(String query) {
        // The query drops every character except ASCII letters, digits, underscore and space, then
        // turns spaces into %20. "New York, NY" becomes "New%20York%20NY", and a letter such as é
        // is removed entirely.
        // The setting richface.here.url points the search at another server.
        return System.getProperty("richface.here.url", "https://places.cit.api.here.com") + "/places/v1/autosuggest?at=0%2C0&q=" + query.replaceAll("[^\\w ]+", "").replaceAll(" ", "%20") + "" +
                "&result_types=address&Accept-Language=en-US%2Cen%3Bq%3D0.9%2Chr%3Bq%3D0.8%2Cbs%3Bq%3D0.7%2Csr%3Bq%3D0.6%2Cde%3Bq%3D0.5&app_id=YOUR_HERE_APP_ID&app_code=YOUR_HERE_APP_CODE";
    }

    /**
     * Callbacks run on an OkHttp background thread. A network failure or an unsuccessful HTTP
     * status reports null, while a parse exception notifies the listener not at all.
     */
    public static void findLocationsAutocomplete(String query, final FoundLocationListener listener) {
        // A fresh client is built on every call, so searches share no connection pool or cache.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(
                buildHerePlaceSearchStartsWithUrl(query)
        ).build();
        try {
            // enqueue returns at once, and the outcome reaches the listener later through one of
            // the two callbacks below.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    listener.onSuccessResult(null);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        // This catch also takes the ClassCastException thrown when the reply's top
                        // level is a JSON array.
                        try {
                            // string() reads the whole body into memory and closes it, so this
                            // branch needs no separate close().
                            PlaceResult placeResult = convertJsonToPlaceResult(response.body().string());
                            if (placeResult != null) {
                                listener.onSuccessResult(placeResult);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The body is never read on this branch, so the response is closed here to
                        // release its connection.
                        response.close();
                        listener.onSuccessResult(null);
                    }
                }
            });
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }


    /**
     * isSuccessful accepts statuses 200 to 299, so a 404 or a 500 both arrive as a null response.
     */
    public interface FoundLocationListener {
        void onSuccessResult(PlaceResult response);
    }

    public static Location retrieveLocation(Context context) {
        Log.d(TAG, "retrieveLocation() called ");

        // The saved preference name is mapped through WeatherLocation.getLocationByName, with the
        // WeatherConstants default used when nothing is saved. Any mode other than AUTOMATIC goes
        // straight to the stored coordinates.
        WeatherLocation locationByName = WeatherLocation.getLocationByName(PreferencesUtil.getPrefs(context, "WEATHER_LOCATION",
                (String) WeatherConstants.getInstance().getDefaultValue("WEATHER_LOCATION")));
        // Gives the lambda below a place to write its result that the method can read afterwards,
        // since a plain local captured by a lambda must be effectively final.
        AtomicReference<Location> locationAtomicReference = new AtomicReference<>();
        if (WeatherLocation.AUTOMATIC.equals(locationByName)) {
            // Only coarse permission is checked here, while the helpers below accept either fine
            // or coarse.
            if (ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "retrieveLocation: No permission granted for location!");
                return getStoredLocation(context);
            } else {
                // The fused result comes through a task success listener, which sets the reference
                // whenever it runs. The fallback below runs if the reference is still null at the
                // moment of the check.
                getBestLocationFromFusedLocation(context.getApplicationContext(), location -> {
                    locationAtomicReference.set(location);
                    if (location != null) {
                        storeLocation(context, location);
                    }
                });
                // Fall back to the last known location of the system providers
                if (locationAtomicReference.get() == null) {
                    Location bestLocation = getBestLocation(context.getApplicationContext());
                    if (bestLocation != null) {
                        storeLocation(context, bestLocation);
                    }
                }
            }
        }
        return getStoredLocation(context);
    }

    /**
     * The returned Location's provider name is the SELECTED_CITY preference, or "local". With no
     * fix ever saved, both coordinates come back as 0.
     */
    private static Location getStoredLocation(Context context) {
        String selectedCity = PreferencesUtil.getPrefs(context, "SELECTED_CITY", "local");
        Location location = new Location(selectedCity);
        float latitude = PreferencesUtil.getPrefs(context, "LATITUDE", 0f);
        float longitude = PreferencesUtil.getPrefs(context, "LONGITUDE", 0f);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /**
     * Narrowing double to float keeps about seven significant digits, which near 45 degrees means
     * steps of roughly 4 millionths of a degree.
     */
    private static void storeLocation(Context context, Location location) {
        PreferencesUtil.savePrefs(context, "LATITUDE", (float) location.getLatitude());
        PreferencesUtil.savePrefs(context, "LONGITUDE", (float) location.getLongitude());
    }

    /**
     * Returns null without fine or coarse permission, or when no provider has a cached fix.
     * Otherwise it returns the cached fix with the smallest accuracy radius.
     */
    public static Location getBestLocation(Context context) {
        Location bestResult = null;
        float bestAccuracy = Float.MAX_VALUE;
        Log.d(TAG, "Getting best location...");

        LocationManager locationManager =(LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Passing false includes disabled providers too, so a provider that is switched off can
        // still supply its last cached fix.
        List<String> matchingProviders = locationManager.getProviders(false);

        if ((ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) &&
                ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "No permission allowed for location!");
            return null;
        }

        for (String provider : matchingProviders) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                float accuracy = location.getAccuracy();
                // The first non-null fix is always taken, and later ones replace it only when
                // strictly tighter. With gps at 12 m and network at 40 m, gps wins, and on a tie
                // the earlier provider stays.
                if (bestResult == null || accuracy < bestAccuracy) {
                    bestResult = location;
                    bestAccuracy = accuracy;
                }
                Log.d(TAG, "Location for " + provider + " is " + bestResult);
            } else {
                Log.d(TAG, "No location found for " + provider);
            }
        }
        return bestResult;
    }

    /**
     * Without fine or coarse permission this returns without ever calling locationResponse. Only
     * success is listened for, so a failed task never calls back, and a successful one may still
     * deliver null when nothing is cached.
     */
    private static void getBestLocationFromFusedLocation(Context context, LocationResponse locationResponse){
        FusedLocationProviderClient locationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        if (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationProviderClient.getLastLocation().addOnSuccessListener(locationResponse::onLocationResult);
    }

    public interface LocationResponse {
        void onLocationResult(Location location);
    }
}
