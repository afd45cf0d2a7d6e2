/*
 * Wires MainFragment's view fields and click handlers to the views inside a root view, and undoes
 * that wiring in unbind. The constructor looks up each view by id and assigns it to the matching
 * target field. For clickable views it also keeps the view in a private field and attaches a
 * debouncing listener that calls a target method. unbind may run only once after construction: it
 * nulls the target's view fields, removes every stored listener and drops its own references, so
 * the fragment no longer holds the released views.
 */
package com.ixmelia.richface.ultra.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import at.markushi.ui.CircleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmelia.richface.ultra.R;

public class MainFragment_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and cleared in unbind; null marks the binding as already released,
	 * which is how unbind detects a second call.
	 */
	private MainFragment target;

	/**
	 * Each of these fields keeps a view that got a click listener, so unbind can detach it later;
	 * they are filled and cleared in the same order the listeners are set.
	 */
	private View view7f090059;
	private View view7f090057;
	private View view7f09006b;
	private View view7f09006c;
	private View view7f09006d;
	private View view7f09006e;
	private View view7f090069;
	private View view7f09006f;
	private View view7f090189;
	private View view7f090187;
	private View view7f090070;
	private View view7f090071;
	private View view7f09006a;

	/**
	 * source is the root view to search. Every lookup is required, so a missing id or a wrong
	 * widget type makes ButterKnife throw IllegalStateException, quoting the description string.
	 * The constructor then stops, and the fields assigned before that point stay set.
	 */
	public MainFragment_ViewBinding(MainFragment target, View source) {
		this.target = target;

		// Reused for every view that needs both a field and a listener: it holds the untyped view
		// for castView and for the private field until the next lookup overwrites it.
		View view;
		target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
		// Both color buttons call the same onColorChange and pass the clicked view, so the handler
		// tells them apart by the view it receives.
		view = Utils.findRequiredView(source, R.id.bgColorBtn, "field 'bgColorBtn' and method 'onColorChange'");
		target.bgColorBtn = Utils.castView(view, R.id.bgColorBtn, "field 'bgColorBtn'", CircleButton.class);
		view7f090059 = view;
		// DebouncingOnClickListener drops a click that arrives while an earlier click on any
		// debounced view is still being handled, so a quick double tap does not run the handler
		// twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onColorChange(p0);
			}
		});
		// Same find, cast, store and listen steps as the background color button, for the ambient
		// color button.
		view = Utils.findRequiredView(source, R.id.bgColorAmbientBtn, "field 'bgColorAmbientBtn' and method 'onColorChange'");
		target.bgColorAmbientBtn = Utils.castView(view, R.id.bgColorAmbientBtn, "field 'bgColorAmbientBtn'", CircleButton.class);
		view7f090057 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onColorChange(p0);
			}
		});
		// Views bound with findRequiredViewAsType get no listener and so no private field; unbind
		// only nulls them on the target. Here the field hourVibrate reads the id vibrateOption.
		target.hourVibrate = Utils.findRequiredViewAsType(source, R.id.vibrateOption, "field 'hourVibrate'", Switch.class);
		// All four premium buttons call the same no-argument buyPremium, so the handler cannot see
		// which button was pressed.
		view = Utils.findRequiredView(source, R.id.btnPremium1, "field 'btnPremium1' and method 'buyPremium'");
		target.btnPremium1 = Utils.castView(view, R.id.btnPremium1, "field 'btnPremium1'", Button.class);
		view7f09006b = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.buyPremium();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnPremium2, "field 'btnPremium2' and method 'buyPremium'");
		target.btnPremium2 = Utils.castView(view, R.id.btnPremium2, "field 'btnPremium2'", Button.class);
		view7f09006c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.buyPremium();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnPremium3, "field 'btnPremium3' and method 'buyPremium'");
		target.btnPremium3 = Utils.castView(view, R.id.btnPremium3, "field 'btnPremium3'", Button.class);
		view7f09006d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.buyPremium();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnPremium4, "field 'btnPremium4' and method 'buyPremium'");
		target.btnPremium4 = Utils.castView(view, R.id.btnPremium4, "field 'btnPremium4'", Button.class);
		view7f09006e = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.buyPremium();
			}
		});
		// The field and method names inside the description string only feed the error message;
		// the binding itself is the assignment and the call in doClick, so a renamed member must
		// be changed in both places.
		view = Utils.findRequiredView(source, R.id.btnGoogleFitSync, "field 'btnGoogleFitSync' and method 'googleFitSyncData'");
		target.btnGoogleFitSync = Utils.castView(view, R.id.btnGoogleFitSync, "field 'btnGoogleFitSync'", Button.class);
		view7f090069 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.googleFitSyncData();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnRemoteInstall, "field 'btnRemoteInstall' and method 'sendRemoteInstallRequest'");
		target.btnRemoteInstall = Utils.castView(view, R.id.btnRemoteInstall, "field 'btnRemoteInstall'", Button.class);
		view7f09006f = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.sendRemoteInstallRequest();
			}
		});
		// Settings spinners and switches are bound as plain typed fields, and no listener is set
		// on them here.
		target.complicationTopSpinner = Utils.findRequiredViewAsType(source, R.id.complicationTopSpinner, "field 'complicationTopSpinner'", Spinner.class);
		target.complicationRightSpinner = Utils.findRequiredViewAsType(source, R.id.complicationRightSpinner, "field 'complicationRightSpinner'", Spinner.class);
		target.complicationBottomSpinner = Utils.findRequiredViewAsType(source, R.id.complicationBottomSpinner, "field 'complicationBottomSpinner'", Spinner.class);
		target.complicationLeftSpinner = Utils.findRequiredViewAsType(source, R.id.complicationLeftSpinner, "field 'complicationLeftSpinner'", Spinner.class);
		target.backgroundInteractiveColorSpinner = Utils.findRequiredViewAsType(source, R.id.backgroundInteractiveColorSpinner, "field 'backgroundInteractiveColorSpinner'", Spinner.class);
		target.backgroundAmbientColorSpinner = Utils.findRequiredViewAsType(source, R.id.backgroundAmbientColorSpinner, "field 'backgroundAmbientColorSpinner'", Spinner.class);
		target.backgroundTypeSpinner = Utils.findRequiredViewAsType(source, R.id.backgroundTypeSpinner, "field 'backgroundTypeSpinner'", Spinner.class);
		target.weatherUnitSpinner = Utils.findRequiredViewAsType(source, R.id.weatherUnitSpinner, "field 'weatherUnitSpinner'", Spinner.class);
		target.weatherUpdateTimeSpinner = Utils.findRequiredViewAsType(source, R.id.weatherUpdateTimeSpinner, "field 'weatherUpdateTimeSpinner'", Spinner.class);
		target.weatherProviderSpinner = Utils.findRequiredViewAsType(source, R.id.weatherProviderSpinner, "field 'weatherProviderSpinner'", Spinner.class);
		// Field names need not match ids: screenTimesSpinner reads screenTimeSpinner and
		// dateFormatSpinner reads dateFormatsSpinner, so searching by one name misses the other.
		target.screenTimesSpinner = Utils.findRequiredViewAsType(source, R.id.screenTimeSpinner, "field 'screenTimesSpinner'", Spinner.class);
		target.dateFormatSpinner = Utils.findRequiredViewAsType(source, R.id.dateFormatsSpinner, "field 'dateFormatSpinner'", Spinner.class);
		target.handTypeSpinner = Utils.findRequiredViewAsType(source, R.id.handTypeSpinner, "field 'handTypeSpinner'", Spinner.class);
		// The two fit spinners read ids with a googleFit prefix that their field names lack.
		target.fitUpdateTimeSpinner = Utils.findRequiredViewAsType(source, R.id.googleFitUpdateTimeSpinner, "field 'fitUpdateTimeSpinner'", Spinner.class);
		target.fitDistanceUnitSpinner = Utils.findRequiredViewAsType(source, R.id.googleFitDistanceUnitSpinner, "field 'fitDistanceUnitSpinner'", Spinner.class);
		// More mismatches between field and id: digital24FormatClock reads use24HourFormat and
		// colorOnTap reads usePresetColors.
		target.digital24FormatClock = Utils.findRequiredViewAsType(source, R.id.use24HourFormat, "field 'digital24FormatClock'", Switch.class);
		target.colorOnTap = Utils.findRequiredViewAsType(source, R.id.usePresetColors, "field 'colorOnTap'", Switch.class);
		target.fullAmbient = Utils.findRequiredViewAsType(source, R.id.fullAmbient, "field 'fullAmbient'", Switch.class);
		target.useAnimation = Utils.findRequiredViewAsType(source, R.id.useAnimation, "field 'useAnimation'", Switch.class);
		target.useTapIndicator = Utils.findRequiredViewAsType(source, R.id.useTapIndicator, "field 'useTapIndicator'", Switch.class);
		// translucentCard is bound to the id displayTransparentPeek.
		target.translucentCard = Utils.findRequiredViewAsType(source, R.id.displayTransparentPeek, "field 'translucentCard'", Switch.class);
		target.smallPeekCard = Utils.findRequiredViewAsType(source, R.id.smallPeekCard, "field 'smallPeekCard'", Switch.class);
		target.mLeadingZero = Utils.findRequiredViewAsType(source, R.id.leadingZero, "field 'mLeadingZero'", Switch.class);
		target.enableNotification = Utils.findRequiredViewAsType(source, R.id.enableNotification, "field 'enableNotification'", Switch.class);
		target.smoothSeconds = Utils.findRequiredViewAsType(source, R.id.smoothSeconds, "field 'smoothSeconds'", Switch.class);
		target.showHands = Utils.findRequiredViewAsType(source, R.id.showHands, "field 'showHands'", Switch.class);
		target.lastUpdateWeatherTime = Utils.findRequiredViewAsType(source, R.id.lastUpdateWeatherTime, "field 'lastUpdateWeatherTime'", TextView.class);
		// The location and Google Fit text views are clickable as well as shown, so they go
		// through the same steps as the buttons.
		view = Utils.findRequiredView(source, R.id.textViewLocation, "field 'locationTextView' and method 'showFindLocationDialog'");
		target.locationTextView = Utils.castView(view, R.id.textViewLocation, "field 'locationTextView'", TextView.class);
		view7f090189 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showFindLocationDialog();
			}
		});
		view = Utils.findRequiredView(source, R.id.textViewGoogleFit, "field 'googleFitTextView' and method 'showGoogleFit'");
		target.googleFitTextView = Utils.castView(view, R.id.textViewGoogleFit, "field 'googleFitTextView'", TextView.class);
		view7f090187 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showGoogleFit();
			}
		});
		// goalDistanceValueLbl is bound to googleFitDistanceLblTextView. The goal EditTexts after
		// it get no listeners, so nothing here reacts to typing in them.
		target.googleFitDistanceLblTextView = Utils.findRequiredViewAsType(source, R.id.goalDistanceValueLbl, "field 'googleFitDistanceLblTextView'", TextView.class);
		target.recyclerViewMarketing = Utils.findRequiredViewAsType(source, R.id.recyclerView_marketing, "field 'recyclerViewMarketing'", RecyclerView.class);
		target.goalSteps = Utils.findRequiredViewAsType(source, R.id.goalSteps, "field 'goalSteps'", EditText.class);
		target.goalWalking = Utils.findRequiredViewAsType(source, R.id.goalWalking, "field 'goalWalking'", EditText.class);
		target.goalRunning = Utils.findRequiredViewAsType(source, R.id.goalRunning, "field 'goalRunning'", EditText.class);
		target.goalBiking = Utils.findRequiredViewAsType(source, R.id.goalBiking, "field 'goalBiking'", EditText.class);
		target.goalDistance = Utils.findRequiredViewAsType(source, R.id.goalDistance, "field 'goalDistance'", EditText.class);
		target.goalCalories = Utils.findRequiredViewAsType(source, R.id.goalCalories, "field 'goalCalories'", EditText.class);
		// These last three views only get a click handler and no target field, so the private
		// field is the only reference kept and the only one unbind clears.
		view = Utils.findRequiredView(source, R.id.btnResetDefaultOptions, "method 'showResetDataDialog'");
		view7f090070 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.showResetDataDialog();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnWeatherUpdate, "method 'updateWeatherNow'");
		view7f090071 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.updateWeatherNow();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnMoreWatches, "method 'onClickMore'");
		view7f09006a = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickMore();
			}
		});
	}

	@Override
	public void unbind() {
		MainFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulls every view field the constructor set on the target, including those without
		// listeners, so the fragment stops holding views from the released layout.
		target.nestedScrollView = null;
		target.bgColorBtn = null;
		target.bgColorAmbientBtn = null;
		target.hourVibrate = null;
		target.btnPremium1 = null;
		target.btnPremium2 = null;
		target.btnPremium3 = null;
		target.btnPremium4 = null;
		target.btnGoogleFitSync = null;
		target.btnRemoteInstall = null;
		target.complicationTopSpinner = null;
		target.complicationRightSpinner = null;
		target.complicationBottomSpinner = null;
		target.complicationLeftSpinner = null;
		target.backgroundInteractiveColorSpinner = null;
		target.backgroundAmbientColorSpinner = null;
		target.backgroundTypeSpinner = null;
		target.weatherUnitSpinner = null;
		target.weatherUpdateTimeSpinner = null;
		target.weatherProviderSpinner = null;
		target.screenTimesSpinner = null;
		target.dateFormatSpinner = null;
		target.handTypeSpinner = null;
		target.fitUpdateTimeSpinner = null;
		target.fitDistanceUnitSpinner = null;
		target.digital24FormatClock = null;
		target.colorOnTap = null;
		target.fullAmbient = null;
		target.useAnimation = null;
		target.useTapIndicator = null;
		target.translucentCard = null;
		target.smallPeekCard = null;
		target.mLeadingZero = null;
		target.enableNotification = null;
		target.smoothSeconds = null;
		target.showHands = null;
		target.lastUpdateWeatherTime = null;
		target.locationTextView = null;
		target.googleFitTextView = null;
		target.googleFitDistanceLblTextView = null;
		target.recyclerViewMarketing = null;
		target.goalSteps = null;
		target.goalWalking = null;
		target.goalRunning = null;
		target.goalBiking = null;
		target.goalDistance = null;
		target.goalCalories = null;

		// Each stored view loses its listener before its reference is dropped, because the
		// listeners capture target and would otherwise keep the fragment reachable from the views.
		view7f090059.setOnClickListener(null);
		view7f090059 = null;
		view7f090057.setOnClickListener(null);
		view7f090057 = null;
		view7f09006b.setOnClickListener(null);
		view7f09006b = null;
		view7f09006c.setOnClickListener(null);
		view7f09006c = null;
		view7f09006d.setOnClickListener(null);
		view7f09006d = null;
		view7f09006e.setOnClickListener(null);
		view7f09006e = null;
		view7f090069.setOnClickListener(null);
		view7f090069 = null;
		view7f09006f.setOnClickListener(null);
		view7f09006f = null;
		view7f090189.setOnClickListener(null);
		view7f090189 = null;
		view7f090187.setOnClickListener(null);
		view7f090187 = null;
		view7f090070.setOnClickListener(null);
		view7f090070 = null;
		view7f090071.setOnClickListener(null);
		view7f090071 = null;
		// Matches the last listener set in the constructor; any view given a listener there needs
		// a matching pair of lines here.
		view7f09006a.setOnClickListener(null);
		view7f09006a = null;
	}
}
