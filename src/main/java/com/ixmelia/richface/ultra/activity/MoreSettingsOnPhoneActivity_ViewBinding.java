/*
 * Binds the three views of MoreSettingsOnPhoneActivity and routes clicks on both the icon and the
 * title to openOnPhone. Each view is found by id in the given root and cast to its field type. The
 * two clickable views are also kept here, so unbind can remove their listeners as well as null the
 * activity fields.
 */
package com.ixmelia.richface.ultra.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmelia.richface.ultra.R;

public class MoreSettingsOnPhoneActivity_ViewBinding implements Unbinder {
  private MoreSettingsOnPhoneActivity target;

  /**
   * Held so unbind can detach the click listener after the activity field is cleared.
   */
  private View openOnPhoneButtonView;

  private View titleButtonView;

  public MoreSettingsOnPhoneActivity_ViewBinding(MoreSettingsOnPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreSettingsOnPhoneActivity_ViewBinding(final MoreSettingsOnPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_open_phone, "field 'openOnPhoneButton' and method 'openOnPhone'");
    target.openOnPhoneButton = Utils.castView(view, R.id.btn_open_phone, "field 'openOnPhoneButton'", ImageView.class);
    openOnPhoneButtonView = view;
    // Debounced, so a second tap arriving right after the first is ignored and a double tap
    // doesn't run openOnPhone twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOnPhone();
      }
    });
    // The title text doubles as a button and calls the same handler as the icon.
    view = Utils.findRequiredView(source, R.id.title_button, "field 'titleTextView' and method 'openOnPhone'");
    target.titleTextView = Utils.castView(view, R.id.title_button, "field 'titleTextView'", TextView.class);
    titleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOnPhone();
      }
    });
    target.informationalTextView = Utils.findRequiredViewAsType(source, R.id.informational_text_view, "field 'informationalTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreSettingsOnPhoneActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openOnPhoneButton = null;
    target.titleTextView = null;
    target.informationalTextView = null;

    openOnPhoneButtonView.setOnClickListener(null);
    openOnPhoneButtonView = null;
    titleButtonView.setOnClickListener(null);
    titleButtonView = null;
  }
}
