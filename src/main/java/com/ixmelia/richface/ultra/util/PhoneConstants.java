/*
 * Holds one lazily created instance of the phone's default setting values, where loadValues turns
 * notifications on by default, alongside key names used by the phone code.
 */
package com.ixmelia.richface.ultra.util;

import android.content.Context;
import android.util.ArrayMap;

import com.ixmelia.richface.shared.settings.constants.CommonConstants;

public final class PhoneConstants extends CommonConstants {
  private static PhoneConstants instance;

  protected PhoneConstants(ArrayMap<String, Object> objectArrayMap) {
    super(objectArrayMap);
  }

  @Override
  protected void loadValues() {
    putKeyValue(KEY_ENABLE_NOTIFICATION, true);
  }

  /**
   * The first call creates the instance with an empty map; later calls return that same object.
   */
  public static PhoneConstants getInstance() {
    if (instance == null) {
      instance = new PhoneConstants(new ArrayMap<String, Object>());
    }
    return instance;
  }

  @Override
  public void setConfigValue(Context context, String key) {

  }

  public static final String FIRST_USE = "FIRST_USE";
  public static final String SHOW_NEW_WATCHFACE = "SHOW_NEW_WATCHFACE";
  public static final String KEY_ENABLE_NOTIFICATION = "ENABLE_NOTIFICATION";
  public static final String UPDATE_BATTERY_NOW = "UPDATE_BATTERY_NOW";
}
