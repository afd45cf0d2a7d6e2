/*
 * A compound view that inflates a sign-in layout into itself, binds its text view and lets callers
 * switch the label between sign-in and sign-out text. The three shorter constructors chain down to
 * the four-argument one, so inflation, binding, gravity and focus are set up in one place.
 */
package com.ixmelia.richface.ultra.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmelia.richface.ultra.R;

public class WearGoogleSignInButton extends LinearLayout {

	@BindView(R.id.txt_google_sign_inout)
	TextView signInOutTextView;

	public WearGoogleSignInButton(Context context) {
		this(context, null);
	}

	public WearGoogleSignInButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WearGoogleSignInButton(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs, defStyle, 0);
	}

	public WearGoogleSignInButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		LayoutInflater inflater = LayoutInflater.from(context);
		// Passing this as the root attaches the inflated views as children of this LinearLayout.
		View v = inflater.inflate(R.layout.wear_google_signin_btn_layout, this);
		// Binding has to follow inflation, because the text view it looks up is created by that
		// inflation.
		ButterKnife.bind(this ,v);

		setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
		// The row is left-aligned and vertically centred, and it is focusable as a whole.
		setFocusable(true);
	}

	public void setSignInOut(boolean isSignedIn) {
		// True selects the sign-out label and false the sign-in label, both read from string
		// resources.
		signInOutTextView.setText(isSignedIn ? getContext().getResources().getString(R.string.sign_out_from_google) : getContext().getResources().getString(R.string.sign_in_with_google));
	}

}
