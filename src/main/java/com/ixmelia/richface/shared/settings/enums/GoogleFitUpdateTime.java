/*
 * The intervals offered for Google Fit updates, each with a title string. The name is stored under
 * GOOGLE_UPDATE_TIME, and GoogleFitConstants.getGoogleUpdateTime maps an unknown name to
 * MINUTES_30.
 */
package com.ixmelia.richface.shared.settings.enums;

import com.ixmelia.richface.ultra.R;

public enum GoogleFitUpdateTime {
    MINUTES_15(R.string.update_time_15_minutes), MINUTES_30(R.string.update_time_30_minutes),
    HOUR_1(R.string.update_time_1_hour);

    private final int resourceId;

    GoogleFitUpdateTime(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
