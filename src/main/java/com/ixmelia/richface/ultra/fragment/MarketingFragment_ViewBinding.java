/*
 * Binds MarketingFragment's recycler view and its empty-message card from a root view, with no
 * click handlers. Both lookups are required and throw if the view is missing or of the wrong type.
 * unbind nulls both fields and throws IllegalStateException if called a second time.
 */
package com.ixmelia.richface.ultra.fragment;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmelia.richface.ultra.R;

public class MarketingFragment_ViewBinding implements Unbinder {
	private MarketingFragment target;

	public MarketingFragment_ViewBinding(MarketingFragment target, View source) {
		this.target = target;

		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
		target.emptyMessageCardView = Utils.findRequiredViewAsType(source, R.id.card_view_empty, "field 'emptyMessageCardView'", CardView.class);
	}

	@Override
	public void unbind() {
		MarketingFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
		target.emptyMessageCardView = null;
	}
}
