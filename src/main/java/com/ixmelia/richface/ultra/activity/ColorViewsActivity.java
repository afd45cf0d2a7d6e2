/*
 * Shows one row with the current background colour for the mode chosen by EXTRA_INTERACTIVE.
 * Tapping it opens the external colour picker, seeded with that colour, and the returned colour is
 * saved. loadSettingItems reads the stored colour, falling back to ColorConstants; onItemClicked
 * maps the row's key to a request code; onActivityResult maps that code back to a preference key
 * and saves. Rows are built only in onResume, so after the picker returns the row shows the newly
 * saved colour.
 */
package com.ixmelia.richface.ultra.activity;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.constants.ColorConstants;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.settings.ColorSettingsItem;
import com.ixmelia.richface.ultra.settings.PendingIntentSettingsItem;
import com.ixmelia.richface.ultra.settings.SettingsItem;

import java.util.ArrayList;
import java.util.List;

import org.jraf.android.androidwearcolorpicker.app.ColorPickActivity;

/**
 * Activity to pick ambient/interactive colors
 *
 * Called from
 * {@link ColorsActivity}
 */
public class ColorViewsActivity extends BaseSettingsWearableActivity {
    private static final String TAG = "ColorViewsActivity";

    /**
     * Request codes carry the kind of colour (background or text) through the picker round trip to
     * onActivityResult.
     */
    private static final int RESULT_BG_CODE = 100;
    private static final int RESULT_TEXT_CODE = 101;

    boolean interactiveColors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the mode is known before any base-class code that builds
        // the list or header runs.
        interactiveColors = getIntent().getBooleanExtra("EXTRA_INTERACTIVE", false);
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics.logEvent("WEAR_COLOR_VIEW_ACTIVITY", null);
    }

    @Override
    public String getHeaderTitle() {
        return interactiveColors ? getString(R.string.title_settings_interactive) : getString(R.string.title_settings_ambient) ;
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
        List<SettingsItem> colorSettingsItems = new ArrayList<>();
        Intent colorPickerIntent = new Intent(this, ColorPickActivity.class).putExtra("EXTRA_INTERACTIVE", interactiveColors);

        String keyBg = interactiveColors ? "BG_INTERACTIVE_COLOR" : "BG_AMBIENT_COLOR";
        // The fallback is looked up under the same key as the preference; for example, with
        // interactive true both are "BG_INTERACTIVE_COLOR".
        int oldBgColor = PreferencesUtil.getPrefs(this, keyBg, ColorConstants.getInstance().getColorByKey(this, !interactiveColors ? "BG_AMBIENT_COLOR" : "BG_INTERACTIVE_COLOR"));

        // "BG_COLOR_TYPE" is not a stored preference; it only selects the request code in
        // onItemClicked. The colour code seeds the picker.
        SettingsItem item = new ColorSettingsItem(R.drawable.ic_none, getString(R.string.title_settings_bg_color), "BG_COLOR_TYPE", oldBgColor, R.string.title_settings_bg_color, 0);
        colorSettingsItems.add(item);
        setSettingsItems(colorSettingsItems);
    }

    @Override
    public void onItemClicked(SettingsItem item) {
        if(item instanceof ColorSettingsItem) {
            ColorSettingsItem colorItem = (ColorSettingsItem) item;
            int resultCode;
            // "TEXT_COLOR_TYPE" maps to 101; any other key, including unknown ones, falls back to
            // the background code 100.
            switch (colorItem.prefKey) {
                case "BG_COLOR_TYPE":
                    resultCode = RESULT_BG_CODE;
                    break;
                case "TEXT_COLOR_TYPE":
                    resultCode = RESULT_TEXT_CODE;
                    break;
                default:
                    resultCode = RESULT_BG_CODE;
                    break;

            }
            startActivityForResult(new ColorPickActivity.IntentBuilder().oldColor(colorItem.colorCode).build(this), resultCode);
        } else if (item instanceof PendingIntentSettingsItem) {
            // Rows holding a PendingIntent just fire it; if it has been cancelled, the exception
            // is only printed.
            try {
                ((PendingIntentSettingsItem)item).intent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + intent + "]");

        // RESULT_CANCELED means the picker was backed out of, so nothing is saved; any other
        // result code is treated as a pick.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        // For example, code 101 in ambient mode saves to "TEXT_AMBIENT_COLOR". Each save also
        // reaches the base listener, which forwards it through Sender.
        switch (requestCode) {
            case RESULT_BG_CODE:
                int pickedBgColor = ColorPickActivity.getPickedColor(intent);
                String keyBg = interactiveColors ? "BG_INTERACTIVE_COLOR" : "BG_AMBIENT_COLOR";
                PreferencesUtil.savePrefs(this, keyBg, pickedBgColor);
                Log.d(TAG, "pickedColor=" + Integer.toHexString(pickedBgColor));

                break;
            case RESULT_TEXT_CODE:
                int pickedTextColor = ColorPickActivity.getPickedColor(intent);
                String keyText = interactiveColors ? "TEXT_INTERACTIVE_COLOR" : "TEXT_AMBIENT_COLOR";
                PreferencesUtil.savePrefs(this, keyText, pickedTextColor);
                Log.d(TAG, "pickedColor=" + Integer.toHexString(pickedTextColor));
        }

    }
}
