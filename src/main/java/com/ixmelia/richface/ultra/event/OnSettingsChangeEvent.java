/*
 * Wraps a list of string keys, logging it at debug level when built and storing the given list
 * without copying it.
 */
package com.ixmelia.richface.ultra.event;

import android.util.Log;

import java.util.List;

public class OnSettingsChangeEvent {

    public OnSettingsChangeEvent(List<String> keys) {
        Log.d("OnSettingsChangeEvent", "OnSettingsChangeEvent() called with: keys = [" + keys + "]");
        this.keys = keys;
    }

    public List<String> getKeys() {
        return keys;
    }

    private List<String> keys;
}
