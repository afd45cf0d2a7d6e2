/*
 * Wires a MarketingActivity's recycler and header views into its fields and clears them again. The
 * constructor looks up each view by id in the given root and casts it. unbind nulls the fields
 * once, and a second call throws because target is already null.
 */
package com.ixmelia.richface.ultra.activity;

import android.view.View;
import android.widget.TextView;

import androidx.wear.widget.WearableRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmelia.richface.ultra.R;

public class MarketingActivity_ViewBinding implements Unbinder {
  private MarketingActivity target;

  public MarketingActivity_ViewBinding(MarketingActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MarketingActivity_ViewBinding(MarketingActivity target, View source) {
    this.target = target;

    target.watchfaceRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_watchface_view, "field 'watchfaceRecyclerView'", WearableRecyclerView.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.header_text_view, "field 'headerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watchfaceRecyclerView = null;
    target.headerTextView = null;
  }
}
