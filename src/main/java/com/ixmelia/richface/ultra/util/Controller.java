/*
 * Passes a selected Place to the WeatherLocationActivity it was built with, by calling that
 * activity's onPlaceSelected.
 */
package com.ixmelia.richface.ultra.util;

import com.ixmelia.richface.shared.location.Place;
import com.ixmelia.richface.ultra.activity.WeatherLocationActivity;

public class Controller {
    private WeatherLocationActivity mView;

    public Controller(WeatherLocationActivity view) {
        mView = view;
    }

    public void itemSelected(Place item){
        mView.onPlaceSelected(item);
    }
}
