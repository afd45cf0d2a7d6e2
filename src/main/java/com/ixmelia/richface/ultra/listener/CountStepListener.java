/*
 * Callback through which a step-count reading is handed to a receiver.
 */
package com.ixmelia.richface.ultra.listener;

public interface CountStepListener {
    void setStepsValue(float value);
}
