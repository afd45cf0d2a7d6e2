/*
 * Offers the premium purchase on the watch and records the outcome. onCreate marks premium off in
 * preferences before the billing helper reports anything. After that, IapUtil's callback turns
 * premium on or off whenever it reports, and a tap on the payment icon or label starts the
 * purchase flow. On success the flag is saved, passed to Sender and set in ConfigData, and the
 * screen closes.
 */
package com.ixmelia.richface.ultra.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixmelia.richface.shared.preference.PreferencesUtil;
import com.ixmelia.richface.shared.settings.ConfigData;
import com.ixmelia.richface.shared.util.Sender;
import com.ixmelia.richface.shared.util.iab.IapUtil;
import com.ixmelia.richface.ultra.R;

public class PremiumActivity extends WearableActivity {
    private static final String TAG = "PremiumActivity";
    private static final double FACTOR = 0.14646700024604797;
    private IapUtil iapUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        ButterKnife.bind(this);
        adjustInset();
        // Reset first, so the stored flag reads false until the billing helper confirms a
        // purchase.
        setNotPremium();
        iapUtil = new IapUtil(this, purchased -> {
            if (purchased) {
                setPremium();
            } else {
                setNotPremium();
            }
        });

    }


    private void adjustInset()
    {
        if(getApplicationContext().getResources().getConfiguration().isScreenRound())
        {
            int insetOffset = (int)(Resources.getSystem().getDisplayMetrics().widthPixels * FACTOR);
            ConstraintLayout layoutContent = findViewById(R.id.layout_content);
            layoutContent.setPadding(insetOffset, insetOffset, insetOffset, insetOffset);
        }
    }

    @OnClick({R.id.img_payment_icon,R.id.txt_google_payment})
    public void buyPremium() {
        // iapUtil is assigned in onCreate, before any click can arrive.
        iapUtil.purchase(this);
    }

    private void setNotPremium() {
        PreferencesUtil.savePrefs(this, "BUY_PREMIUM", false);
    }

    private void setPremium() {
        Boolean premium = true;
        PreferencesUtil.savePrefs(this, "BUY_PREMIUM", premium);
        Sender.sendData(this, "BUY_PREMIUM", premium);
        // Updates the shared in-memory config as well as the stored and sent values.
        ConfigData.get().usePremium = true;
        Toast.makeText(this, "Successfully purchased Premium. Thank You!", Toast.LENGTH_SHORT).show();
        finish();
    }
}
