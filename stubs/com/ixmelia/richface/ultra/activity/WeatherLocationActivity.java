// Bridge until issue 5 joins the real WeatherLocationActivity: delete this file then.
package com.ixmelia.richface.ultra.activity;

import android.app.Activity;

public class WeatherLocationActivity extends Activity {
}
