/*
 * Tells the user that no location was found. A tap on the manual-location label opens
 * WeatherLocationActivity and closes this screen. Views are bound in onCreate, and round screens
 * get the same width-based padding as the other screens.
 */
package com.ixmelia.richface.ultra.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmelia.richface.ultra.R;

public class NoFoundLocationInfoActivity extends ComponentActivity {
    private static final String TAG = "NoFoundLocationInfoActivity";
    private static final double FACTOR = 0.14646700024604797;

    @BindView(R.id.lbl_set_location_manually)
    TextView lblSetLocationManually;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_location_info);
        ButterKnife.bind(this);
        adjustInset();
        lblSetLocationManually.setOnClickListener(view -> {
            Intent intent = new Intent(NoFoundLocationInfoActivity.this, WeatherLocationActivity.class);
            startActivity(intent);
            // Finishing here means Back from the location screen doesn't return to this message.
            finish();
        });
    }

    private void adjustInset()
    {
        if(getApplicationContext().getResources().getConfiguration().isScreenRound())
        {
            // For a 360-pixel-wide screen: (int)(360 × 0.146467…) = 52 pixels on each side.
            int insetOffset = (int)(Resources.getSystem().getDisplayMetrics().widthPixels * FACTOR);
            ConstraintLayout layoutContent = findViewById(R.id.layout_content);
            layoutContent.setPadding(insetOffset, insetOffset, insetOffset, insetOffset);
        }
    }
}
