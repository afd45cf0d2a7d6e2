/*
 * ButterKnife binder for WeatherLocationActivity. It binds the edit text, progress bar and
 * recycler view by id into the activity's fields and clears all three on unbind. The one-argument
 * form searches the window's decor view, which holds the content set by setContentView, so it has
 * to run after that call.
 */
package com.ixmelia.richface.ultra.activity;

import android.support.wearable.view.WearableRecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmelia.richface.ultra.R;

public class WeatherLocationActivity_ViewBinding implements Unbinder {
  private WeatherLocationActivity target;

  @UiThread
  public WeatherLocationActivity_ViewBinding(WeatherLocationActivity target) {
    // The decor view is the window's root, so ids anywhere in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherLocationActivity_ViewBinding(WeatherLocationActivity target, View source) {
    this.target = target;

    target.locationEditText = Utils.findRequiredViewAsType(source, R.id.locationText, "field 'locationEditText'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.locationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.locationRecycleView, "field 'locationsRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    WeatherLocationActivity target = this.target;
    // A second unbind throws. After the first, the activity's view fields are null and any later
    // use of them fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationEditText = null;
    target.progressBar = null;
    target.locationsRecyclerView = null;
  }
}
