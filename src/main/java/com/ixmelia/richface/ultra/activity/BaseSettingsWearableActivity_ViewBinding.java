/*
 * Generated ButterKnife binder. It finds the settings_list view in a source view and assigns it to
 * the activity's wearableRecyclerView field, then clears that field again on unbind. The
 * one-argument constructor uses the window's decor view as the source. unbind works once; a second
 * call throws IllegalStateException because the target has already been cleared.
 */
package com.ixmelia.richface.ultra.activity;

import android.view.View;

import androidx.wear.widget.WearableRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmelia.richface.ultra.R;

public class BaseSettingsWearableActivity_ViewBinding implements Unbinder {
  private BaseSettingsWearableActivity target;

  public BaseSettingsWearableActivity_ViewBinding(BaseSettingsWearableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseSettingsWearableActivity_ViewBinding(BaseSettingsWearableActivity target, View source) {
    this.target = target;

    target.wearableRecyclerView = Utils.findRequiredViewAsType(source, R.id.settings_list, "field 'wearableRecyclerView'", WearableRecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseSettingsWearableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wearableRecyclerView = null;
  }
}
