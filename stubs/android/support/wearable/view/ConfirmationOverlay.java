// Stand-in for the wearable support library's ConfirmationOverlay (not served): a success or
// failure mark laid over an activity for a moment.
package android.support.wearable.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class ConfirmationOverlay {
    public static final int SUCCESS_ANIMATION = 0;
    public static final int FAILURE_ANIMATION = 1;

    private static final long DURATION_MILLIS = 1000;

    private int type = SUCCESS_ANIMATION;

    public ConfirmationOverlay setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Lays the mark over the activity's content and takes it away after a second.
     */
    public void showOn(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView mark = new TextView(activity);
        mark.setText(type == FAILURE_ANIMATION ? "\u2717" : "\u2713");
        mark.setTextSize(48);
        mark.setTextColor(type == FAILURE_ANIMATION ? Color.RED : Color.GREEN);
        mark.setGravity(Gravity.CENTER);
        mark.setBackgroundColor(Color.BLACK);
        content.addView(mark, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new Handler(Looper.getMainLooper()).postDelayed(() -> content.removeView(mark), DURATION_MILLIS);
    }
}
