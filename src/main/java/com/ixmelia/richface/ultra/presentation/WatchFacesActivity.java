/*
 * Shows the watch faces screen: onCreate enables edge-to-edge drawing and sets the Compose content
 * built by WatchFacesScreenKt.watchFacesContent.
 */
package com.ixmelia.richface.ultra.presentation;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(ComponentActivity.class)
public final class WatchFacesActivity extends Hilt_WatchFacesActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ComponentActivityKt.setContent(
                this,
                null,
                WatchFacesScreenKt.watchFacesContent(this)
        );
    }
}
