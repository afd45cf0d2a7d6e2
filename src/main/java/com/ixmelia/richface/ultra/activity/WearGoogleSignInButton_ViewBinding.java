/*
 * ButterKnife binder for WearGoogleSignInButton. The constructor looks up the required text view
 * in the source view and stores it in the button's field, and unbind clears that field again. The
 * one-argument constructor uses the button itself as the source.
 */
package com.ixmelia.richface.ultra.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmelia.richface.ultra.R;

public class WearGoogleSignInButton_ViewBinding implements Unbinder {
  private WearGoogleSignInButton target;

  @UiThread
  public WearGoogleSignInButton_ViewBinding(WearGoogleSignInButton target) {
    this(target, target);
  }

  @UiThread
  public WearGoogleSignInButton_ViewBinding(WearGoogleSignInButton target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView; the quoted field name appears in
    // that error.
    target.signInOutTextView = Utils.findRequiredViewAsType(source, R.id.txt_google_sign_inout, "field 'signInOutTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WearGoogleSignInButton target = this.target;
    // A second unbind throws, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInOutTextView = null;
  }
}
