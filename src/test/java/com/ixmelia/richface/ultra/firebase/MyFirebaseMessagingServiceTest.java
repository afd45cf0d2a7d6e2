package com.ixmelia.richface.ultra.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import standin.HttpStandIn;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aNewTokenIsPostedToTheTokenEndpoint() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        HttpStandIn server = HttpStandIn.start().useForAll();
        try {
            String token = FirebaseMessaging.deliverNewToken(app);
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(Collections.singletonList(token), server.tokens());
        } finally {
            server.stop();
        }
    }
}
