/*
 * Callback that receives one heart-rate reading as a float.
 */
package com.ixmelia.richface.ultra.listener;

public interface HeartRateListener {
    void setHearRateValue(float value);
}
