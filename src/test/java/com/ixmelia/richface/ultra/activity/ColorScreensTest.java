/*
 * Drives the colour settings screens under Robolectric, using the SettingsList helpers to read row
 * titles, tap rows and start the activity that a tap launched. A chosen colour is stored through
 * PreferencesUtil under BG_INTERACTIVE_COLOR or BG_AMBIENT_COLOR. The tests check it both there
 * and in ConfigData, which setUp initialises before each test.
 */
package com.ixmelia.richface.ultra.activity;

import static com.ixmelia.richface.ultra.activity.SettingsList.count;
import static com.ixmelia.richface.ultra.activity.SettingsList.startNext;
import static com.ixmelia.richface.ultra.activity.SettingsList.tap;
import static com.ixmelia.richface.ultra.activity.SettingsList.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;

import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.settings.enums.PresetColor;

import org.jraf.android.androidwearcolorpicker.app.ColorPickActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The colour screens: interactive or ambient, the colour picker, and the preset list.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ConfigData.init(app);
    }

    @Test
    public void aColourPickedForInteractiveIsStoredAndShownByTheFace() {
        ColorsActivity colors = Robolectric.buildActivity(ColorsActivity.class).setup().get();
        assertEquals("Interactive", title(colors, 1));
        assertEquals("Ambient", title(colors, 2));
        // Row 1 is the interactive colour, and its screen opens with "Interactive" as the title of
        // row 0.
        tap(colors, 1);
        ColorViewsActivity views = startNext(ColorViewsActivity.class);
        assertEquals("Interactive", title(views, 0));

        tap(views, 1);
        // The picker is started for a result, so the test builds it from that request and later
        // hands its result back itself with receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(views).getNextStartedActivityForResult();
        ColorPickActivity picker = Robolectric.buildActivity(ColorPickActivity.class, request.intent).setup().get();
        // The swatches sit in the first child of the scroll view under the content root; the one
        // at index 4 is the one whose result must come back as Color.GREEN.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) scroll.getChildAt(0)).getChildAt(4).performClick();
        shadowOf(views).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Idling runs the main-looper work that follows the result before the stored colour is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Color.GREEN, PreferencesUtil.getPrefs(app, "BG_INTERACTIVE_COLOR", 0));
        assertEquals(Color.GREEN, ConfigData.get().backgroundColor);
    }

    @Test
    public void aCancelledPickKeepsTheColour() {
        ColorViewsActivity views = Robolectric.buildActivity(ColorViewsActivity.class,
                new Intent().putExtra("EXTRA_INTERACTIVE", false)).setup().get();

        tap(views, 1);
        // A cancelled result with no data is handed straight back, with no picker built.
        shadowOf(views).receiveResult(shadowOf(views).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

        // The default 7 comes back only if nothing was stored, so this shows the cancel wrote no
        // ambient colour.
        assertEquals(7, PreferencesUtil.getPrefs(app, "BG_AMBIENT_COLOR", 7));
    }

    @Test
    public void thePresetListStoresThePickedPresetsBackgroundColour() {
        ColorListPickerActivity presets = Robolectric.buildActivity(ColorListPickerActivity.class).setup().get();
        // The list holds one row for each PresetColor plus one more row.
        assertEquals(PresetColor.values().length + 1, count(presets));

        // Tapping row 3 picks PRESET_COLOR_3, whose background colour is stored as the ambient
        // colour, and the list then finishes.
        tap(presets, 3);

        assertEquals(PresetColor.PRESET_COLOR_3.getBgColor(), PreferencesUtil.getPrefs(app, "BG_AMBIENT_COLOR", 0));
        assertEquals(PresetColor.PRESET_COLOR_3.getBgColor(), ConfigData.get().backgroundAmbientColor);
        assertTrue(presets.isFinishing());
    }
}
