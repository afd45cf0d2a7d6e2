/*
 * Checks the app's messaging service by handing it events through
 * FirebaseMessaging.deliverNewToken and deliverMessage, then idling the main looper so the
 * resulting work runs. The token tests use the test WorkManager so the upload, queued as the
 * unique work RegIntentService, can be inspected or run.
 */
package com.ixmelia.richface.ultra.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import standin.HttpStandIn;

/**
 * Messaging events reach the app's one declared messaging service, as Firebase delivers them.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aNewTokenIsPostedToTheTokenEndpoint() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        // server.tokens() below lists the tokens that reached it. It is stopped in finally even
        // when the assertion fails.
        HttpStandIn server = HttpStandIn.start().useForAll();
        try {
            String token = FirebaseMessaging.deliverNewToken(app);
            shadowOf(Looper.getMainLooper()).idle();

            // Exactly one post, carrying the token that was just delivered.
            assertEquals(Collections.singletonList(token), server.tokens());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aTokenThatCantBeSentIsSentAgainLater() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        // Points the token endpoint at an address where the post fails. The work must then be left
        // ENQUEUED for another try after one attempt.
        System.setProperty("richface.token.url", "http://localhost:1/");
        FirebaseMessaging.deliverNewToken(app);
        shadowOf(Looper.getMainLooper()).idle();

        WorkInfo work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("RegIntentService").get().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        assertEquals(1, work.getRunAttemptCount());
    }

    @Test
    public void anEventSubscribesTheAppToTheTopicOfItsPackage() {
        // An empty message is enough to make the service subscribe to a topic named after the
        // package.
        FirebaseMessaging.deliverMessage(app, new RemoteMessage.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(FirebaseMessaging.getInstance().isSubscribed(app.getPackageName()));
    }
}
