/*
 * Abstract base for wearable settings screens that show one scrolling list. onCreate inflates the
 * layout, binds the list view, installs the adapter and layout manager, and optionally loads rows.
 * onResume reloads the rows each time the screen resumes. Subclasses supply the header title and
 * the rows through loadSettingItems, which hands them to setSettingsItems so a header row is put
 * in front. While the activity is started, it listens to the default shared preferences and sends
 * each changed key and value out in a DataMap through Sender, so every preference write made by a
 * subclass is forwarded.
 */
package com.ixmelia.richface.ultra.activity;

import android.animation.Animator;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;

import androidx.wear.widget.WearableLinearLayoutManager;
import androidx.wear.widget.WearableRecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.wearable.DataMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixmelia.richface.shared.preference.TypeUtil;
import com.ixmelia.richface.shared.util.Sender;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.settings.CustomScrollingLayoutCallback;
import com.ixmelia.richface.ultra.settings.SettingsAdapter;
import com.ixmelia.richface.ultra.settings.SettingsItem;
import com.ixmelia.richface.ultra.settings.SimpleSettingsItem;
import com.ixmelia.richface.ultra.util.SettingsItemUtil;
import com.ixmelia.richface.ultra.util.WearDeviceUtil;

import java.util.List;
import java.util.Map;

public abstract class BaseSettingsWearableActivity extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener, SettingsAdapter.ClickListener {
    protected static final String TAG = "BaseSettingsWActivity";

    /**
     * Null until ButterKnife.bind runs in onCreate; it must run after setContentView so the view
     * exists to be found.
     */
    @BindView(R.id.settings_list)
    WearableRecyclerView wearableRecyclerView;
    /**
     * Created in initListAdapter; setSettingsItems and notifyDataSetChanged use it, so they only
     * work once onCreate has run.
     */
    protected SettingsAdapter adapter;

    protected FirebaseAnalytics mFirebaseAnalytics;

    public abstract int getLayoutId();

    /**
     * Used as the text of the header row that setSettingsItems inserts at the top of every list.
     */
    public abstract String getHeaderTitle();

    /**
     * Load data for list.
     */
    public abstract void loadSettingItems();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Binding must come before initListAdapter, which dereferences wearableRecyclerView.
        ButterKnife.bind(this);

        // Initializes recycler list
        initListAdapter();

        // load items on create
        if(loadItemsOnCreateView()) loadSettingItems();

        // The reveal needs real view dimensions, which are only known after the first layout pass,
        // hence the global layout listener.
        if (WearDeviceUtil.isWear2()) {
            // You have to wait for divs to get a size -> to apply circular reveal.
            wearableRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    // A global layout callback fires on every layout pass; removing it first makes
                    // the reveal run only once.
                    wearableRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    circularRevealActivity();
                }
            });
        }
    }

    /**
     * The activity is passed as both context and click listener, so taps on rows come back to
     * onItemClicked.
     */
    private void initListAdapter() {
        adapter = new SettingsAdapter(this, this);
        wearableRecyclerView.setAdapter(adapter);

        // Edge items are not centered on round devices
        wearableRecyclerView.setEdgeItemsCenteringEnabled(false);
        // The callback goes to the layout manager, which calls it for each child as the list lays
        // out and scrolls.
        CustomScrollingLayoutCallback customLayoutCallback = new CustomScrollingLayoutCallback();
        wearableRecyclerView.setLayoutManager(
                new WearableLinearLayoutManager(this, customLayoutCallback));
    }

    /**
     * The caller's list is changed in place and must be mutable: for example, two rows become
     * three, with the header at index 0.
     */
    protected void setSettingsItems(List<SettingsItem> settingsItems) {
        settingsItems.add(0, new SimpleSettingsItem(R.drawable.ic_settings, getHeaderTitle()));
        adapter.addAll(settingsItems);
    }

    /**
     * Registration here is paired with unregistration in onStop, so preference changes are only
     * forwarded while the activity is started.
     */
    @Override protected void onStart() {
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
        super.onStart();
    }

    /**
     * {@link SharedPreferences.OnSharedPreferenceChangeListener}
     */
    @Override protected void onStop() {
        super.onStop();
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * With FLAG_CANCEL_CURRENT and the fixed request code 0, a second call for the same class
     * cancels the PendingIntent that the earlier call returned.
     */
    protected PendingIntent getIntent(Context context, Class clazz) {
        return PendingIntent.getActivity(context, 0, new Intent(this, clazz),
                PendingIntent.FLAG_CANCEL_CURRENT| PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * {@link SharedPreferences.OnSharedPreferenceChangeListener}
     */
    @Override public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Log.d(TAG, "onSharedPreferenceChanged() called with: key = [" + key + "]");

        // The whole map is read only to look up the value of the changed key. Only that one entry
        // goes into the DataMap, so each change sends a single key.
        Map<String, ?> keys = sharedPreferences.getAll();
        DataMap dataMap = new DataMap();
        TypeUtil.saveObject(dataMap, key, keys.get(key));
        Sender.sendDataMap(this, dataMap);
    }

    protected void finishWithDelay() {
        // Gives the delayed click handling from onItemClicked time to run before the screen
        // closes.
        new Handler().postDelayed(this::finish, 500);
    }

    @Override
    public void onItemClicked(SettingsItem item) {
        // The click is applied 500 ms later on the main thread, and then the list is redrawn so
        // rows reflect the new state. The analytics event below is logged immediately.
        new Handler().postDelayed(() -> {
            SettingsItemUtil.onItemClicked(BaseSettingsWearableActivity.this, item);
            notifyDataSetChanged();
        }, 500);
        mFirebaseAnalytics.logEvent("WEAR_SELECT_ITEM", null);
    }

    protected void circularRevealActivity() {
        // The reveal grows from the top-right corner; for a 390x390 list it starts at (390, 0) and
        // its radius grows from 0 to 390.
        int cx = wearableRecyclerView.getWidth();
        int cy = 0;

        float finalRadius = Math.max(wearableRecyclerView.getWidth(), wearableRecyclerView.getHeight());

        // Android native animator
        Animator animator =
                ViewAnimationUtils.createCircularReveal(
                        wearableRecyclerView,
                        cx,
                        cy,
                        0,
                        finalRadius);

        animator.setDuration(500);

        // make the view visible and start the animation
        wearableRecyclerView.setVisibility(View.VISIBLE);
        animator.start();
    }

    /**
     * Subclasses that return false get their rows only from onResume, which always follows
     * onCreate.
     */
    protected boolean loadItemsOnCreateView() {
        return true;
    }

    protected void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Rows are rebuilt on every resume, so values changed on a screen opened from here show up
     * when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadSettingItems();
        notifyDataSetChanged();
    }
}
