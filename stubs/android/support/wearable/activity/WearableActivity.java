// Stand-in for the wearable support library's WearableActivity (not served): the base of a watch
// screen; the code uses only what it inherits from Activity.
package android.support.wearable.activity;

import android.app.Activity;

public class WearableActivity extends Activity {
}
