/*
 * Connects clicks on the payment icon and the payment label to buyPremium. Only listeners are set
 * here, no fields, and both views are kept so unbind can remove their listeners. Both views must
 * exist in the given root, or the required-view lookup throws.
 */
package com.ixmelia.richface.ultra.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmelia.richface.ultra.R;

public class PremiumActivity_ViewBinding implements Unbinder {
  private PremiumActivity target;

  private View paymentIconView;

  private View googlePaymentView;

  public PremiumActivity_ViewBinding(PremiumActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public PremiumActivity_ViewBinding(final PremiumActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_payment_icon, "method 'buyPremium'");
    paymentIconView = view;
    // Debounced, so a quick second tap doesn't start the purchase twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyPremium();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_google_payment, "method 'buyPremium'");
    googlePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyPremium();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    paymentIconView.setOnClickListener(null);
    paymentIconView = null;
    googlePaymentView.setOnClickListener(null);
    googlePaymentView = null;
  }
}
