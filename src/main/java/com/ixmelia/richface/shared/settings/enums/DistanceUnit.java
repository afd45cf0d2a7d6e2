/*
 * The two distance units, each with a title string. The name is what DISTANCE_UNIT stores;
 * GoogleFitConstants.getDistanceUnit reads it back and treats anything but MILES as KM.
 */
package com.ixmelia.richface.shared.settings.enums;

import com.ixmelia.richface.ultra.R;

public enum DistanceUnit {
    KM(R.string.title_settings_km), MILES(R.string.title_settings_miles);

    private final int resourceId;

    DistanceUnit(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
