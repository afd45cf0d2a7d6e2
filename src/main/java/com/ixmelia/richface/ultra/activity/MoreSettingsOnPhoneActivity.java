/*
 * Shows a watch screen that sends the user to the companion app on the paired phone, or to its
 * store listing when the app isn't found. onCreate binds the views and pads round screens. On Wear
 * 2 it also starts a background node lookup whose callback sets appInstalled and swaps the text
 * and icon. A tap on the title or the icon reads that flag: with the app missing, it opens the
 * store listing remotely and stays open. Otherwise it sends the open-settings request, shows the
 * open-on-phone confirmation and finishes. Until the lookup returns, appInstalled is false, so an
 * early tap takes the store path.
 */
package com.ixmelia.richface.ultra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.wearable.view.ConfirmationOverlay;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.wear.activity.ConfirmationActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.wearable.Node;
import com.google.android.wearable.intent.RemoteIntent;
import com.ixmelia.richface.shared.connection.WearConnectionHelper;
import com.ixmelia.richface.shared.util.Sender;
import com.ixmelia.richface.ultra.R;
import com.ixmelia.richface.ultra.util.CheckPhoneAvailabilityCallback;
import com.ixmelia.richface.ultra.util.WearDeviceUtil;

import java.util.Set;

public class MoreSettingsOnPhoneActivity extends Activity {
    private static final String TAG = "MoreSettingsOnPhoneActivity";
    /**
     * Set only by the Wear 2 node lookup; on older systems it stays false and openOnPhone never
     * reads it.
     */
    private boolean appInstalled;
    /**
     * Multiplier applied to the full screen width to get the round-screen padding in adjustInset.
     */
    private static final double FACTOR = 0.14646700024604797;

    @BindView(R.id.btn_open_phone)
    public ImageView openOnPhoneButton;

    @BindView(R.id.title_button)
    public TextView titleTextView;


    @BindView(R.id.informational_text_view)
    public TextView informationalTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_settings_on_phone);
        ButterKnife.bind(this);
        adjustInset();

        if (WearDeviceUtil.isWear2()) {
            new CheckPhoneAvailabilityTask(this, nodes -> {
                // A null node set and an empty one both count as the app missing.
                appInstalled = nodes != null && !nodes.isEmpty();
                if (!appInstalled) {
                    informationalTextView.setText(R.string.title_missing_app);
                    titleTextView.setText("Install app");
                    openOnPhoneButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_settings_install_app));


                } else {
                    informationalTextView.setText(R.string.title_installed_mobile_app);
                    titleTextView.setText("Open on phone");
                    openOnPhoneButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.open_on_phone));
                }
            }).execute();
        }



    }

    @OnClick({R.id.title_button, R.id.btn_open_phone})
    public void openOnPhone() {
        // Below Wear 2 the request is sent without any check for the app.
        if (WearDeviceUtil.isWear2()) {
            if (!appInstalled) {
                if (WearDeviceUtil.isPlayStoreOnPhone(this)) {
                    openGooglePlayStoreOnPhone();
                } else {
                    Toast.makeText(this, R.string.toast_is_not_available, Toast.LENGTH_SHORT).show();
                }
                // Stays open: the overlay or the toast tells the outcome here.
                return;
            } else {
                Sender.sendRequestToOpenSettingsInPhone(this);
            }
        } else {
            Sender.sendRequestToOpenSettingsInPhone(this);
        }


        // The confirmation animation and finish follow the request to open the settings on the
        // phone.
        Intent intent = new Intent(MoreSettingsOnPhoneActivity.this, ConfirmationActivity.class);
        intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.OPEN_ON_PHONE_ANIMATION);
        startActivity(intent);
        finish();

    }

    private void adjustInset()
    {
        if(getApplicationContext().getResources().getConfiguration().isScreenRound())
        {
            // For example, a 400-pixel-wide screen gives (int)(400 × 0.146467…) = 58 pixels on
            // every side; the system display metrics are used, not the window's.
            int insetOffset = (int)(Resources.getSystem().getDisplayMetrics().widthPixels * FACTOR);
            ConstraintLayout layoutContent = findViewById(R.id.layout_content);
            layoutContent.setPadding(insetOffset, insetOffset, insetOffset, insetOffset);
        }
    }

    private void openGooglePlayStoreOnPhone() {
        Intent intent =
                new Intent(Intent.ACTION_VIEW)
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                        .setData(
                                Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
        // The store link is opened on the phone. The result is delivered on a Handler of the
        // calling thread, and an overlay on this activity shows success or failure.
        RemoteIntent.startRemoteActivity(
                getApplicationContext(),
                intent,
                new ResultReceiver(new Handler()) {
                    @Override
                    protected void onReceiveResult(int resultCode, Bundle resultData) {
                        Log.d("TEST", "onReceiveResult() called with: resultCode = [" + resultCode + "], resultData = [" + resultData + "]");
                        switch (resultCode) {
                            case RemoteIntent.RESULT_OK:
                                new ConfirmationOverlay().showOn(MoreSettingsOnPhoneActivity.this);
                                break;
                            case RemoteIntent.RESULT_FAILED:
                                new ConfirmationOverlay()
                                        .setType(ConfirmationOverlay.FAILURE_ANIMATION)
                                        .showOn(MoreSettingsOnPhoneActivity.this);
                                break;

                            default:
                                throw new IllegalStateException("Unexpected result " + resultCode);
                        }
                    }
                });

    }

    /**
     * Being static, it keeps no implicit reference to the activity. The node query blocks in
     * doInBackground off the main thread, and the callback receives the result on the main thread.
     */
    private static class CheckPhoneAvailabilityTask extends AsyncTask<Void, Void, Set<Node>> {

        private Context context;
        private CheckPhoneAvailabilityCallback callback;

        CheckPhoneAvailabilityTask(Context context, CheckPhoneAvailabilityCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        protected Set<Node> doInBackground(Void... voids) {
            // Returns the node set from the shared connection helper; the callback treats a null
            // result like an empty set.
            return WearConnectionHelper.getInstance(true).getAllNodes(context);
        }

        @Override
        protected void onPostExecute(Set<Node> nodes) {
            super.onPostExecute(nodes);
            // With a null callback the result is simply dropped.
            if (callback != null) {
                callback.onRetrieveNodes(nodes);
            }
        }
    }
}
