package com.ixmelia.richface.ultra.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixmelia.richface.ultra.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Reads and taps the rows of a settings list as its user would. Row 0 is the header.
 */
final class SettingsList {

    private SettingsList() {
    }

    static int count(Activity activity) {
        return list(activity).getAdapter().getItemCount();
    }

    static String title(Activity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.settings_title)).getText().toString();
    }

    /**
     * Null where the row shows no summary.
     */
    static String summary(Activity activity, int position) {
        TextView summary = row(activity, position).findViewById(R.id.settings_summary);
        return summary.getVisibility() == View.VISIBLE ? summary.getText().toString() : null;
    }

    /**
     * Taps the row and lets the screen apply it: the lists apply a tap after 500 ms.
     */
    static void tap(Activity activity, int position) {
        row(activity, position).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the screen that the app asked the system to start last, as the system would.
     */
    static <T extends Activity> T startNext(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("Started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = list(activity);
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.settings_list);
    }
}
