// Stand-in for the org.jraf wear colour picker (not served): a column of colour swatches, the old
// colour first; a tap returns the picked colour.
package org.jraf.android.androidwearcolorpicker.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class ColorPickActivity extends Activity {
    private static final String EXTRA_OLD_COLOR = "EXTRA_OLD_COLOR";
    private static final String EXTRA_RESULT = "EXTRA_RESULT";
    private static final int[] COLORS = {Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, 0xFF9C27B0, Color.WHITE, Color.GRAY, Color.BLACK};

    public static class IntentBuilder {
        private Integer oldColor;

        public IntentBuilder oldColor(int oldColor) {
            this.oldColor = oldColor;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, ColorPickActivity.class);
            if (oldColor != null) {
                intent.putExtra(EXTRA_OLD_COLOR, (int) oldColor);
            }
            return intent;
        }
    }

    /**
     * The colour picked, from the result of this activity.
     */
    public static int getPickedColor(Intent result) {
        return result.getIntExtra(EXTRA_RESULT, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout swatches = new LinearLayout(this);
        swatches.setOrientation(LinearLayout.VERTICAL);
        if (getIntent().hasExtra(EXTRA_OLD_COLOR)) {
            addSwatch(swatches, getIntent().getIntExtra(EXTRA_OLD_COLOR, 0));
        }
        for (int color : COLORS) {
            addSwatch(swatches, color);
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(swatches);
        setContentView(scrollView);
    }

    private void addSwatch(LinearLayout swatches, int color) {
        View swatch = new View(this);
        swatch.setBackgroundColor(color);
        swatch.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, color));
            finish();
        });
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        swatches.addView(swatch, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
    }
}
