package com.ixmelia.richface.ultra.activity;

import android.app.PendingIntent;

import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.settings.PendingIntentSettingsItem;
import com.ixmelia.richface.ultra.settings.SettingsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The Google Fit goals, each with its stored value or default. Goals are set on the phone, so a
 * goal row opens MoreSettingsOnPhoneActivity.
 */
public class GoogleFitGoalsActivity extends BaseSettingsWearableActivity {

    @Override
    public String getHeaderTitle() {
        return getString(R.string.title_settings_google_fit_goals);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected boolean loadItemsOnCreateView() {
        return false;
    }

    @Override
    public void loadSettingItems() {
        List<SettingsItem> items = new ArrayList<>();
        // One PendingIntent for all rows: each new one for the same class cancels the one before.
        PendingIntent onPhone = getIntent(this, MoreSettingsOnPhoneActivity.class);
        items.add(goal(R.drawable.face_fit_0, onPhone, R.string.title_steps, "KEY_GOALS_STEPS"));
        items.add(goal(R.drawable.face_fit_5, onPhone, R.string.title_calories, "KEY_GOALS_CALORIES"));
        items.add(goal(R.drawable.face_fit_1, onPhone, R.string.title_walking, "KEY_GOALS_WALKING"));
        items.add(goal(R.drawable.face_fit_2, onPhone, R.string.title_running, "KEY_GOALS_RUNNING"));
        items.add(goal(R.drawable.face_fit_3, onPhone, R.string.title_biking, "KEY_GOALS_BIKING"));
        items.add(goal(R.drawable.face_fit_4, onPhone, R.string.title_distance, "KEY_GOALS_DISTANCE"));
        setSettingsItems(items);
    }

    private SettingsItem goal(int iconId, PendingIntent onPhone, int titleId, String prefKey) {
        return new PendingIntentSettingsItem(iconId, getString(titleId), onPhone, prefKey);
    }
}
