/*
 * Looks up the manual-location label by id in the given root and stores it, cast to TextView, in
 * the activity field. unbind clears that field once; calling it again throws because target is
 * already null.
 */
package com.ixmelia.richface.ultra.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmelia.richface.ultra.R;

public class NoFoundLocationInfoActivity_ViewBinding implements Unbinder {
  private NoFoundLocationInfoActivity target;

  public NoFoundLocationInfoActivity_ViewBinding(NoFoundLocationInfoActivity target) {
    // Searches the window decor view, so setContentView must come before binding.
    this(target, target.getWindow().getDecorView());
  }

  public NoFoundLocationInfoActivity_ViewBinding(NoFoundLocationInfoActivity target, View source) {
    this.target = target;

    target.lblSetLocationManually = Utils.findRequiredViewAsType(source, R.id.lbl_set_location_manually, "field 'lblSetLocationManually'", TextView.class);
  }

  @Override
  public void unbind() {
    NoFoundLocationInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblSetLocationManually = null;
  }
}
