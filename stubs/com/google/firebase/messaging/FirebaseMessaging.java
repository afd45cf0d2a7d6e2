// Stand-in for Firebase Cloud Messaging (not served): the app's subscriptions and token, and the
// host's part: it hands each pushed message and new token to the one messaging service that
// resolves for the MESSAGING_EVENT action in the app, as Firebase does.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import standin.ServiceHost;

public final class FirebaseMessaging {
    private static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new HashSet<>();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public boolean isSubscribed(String topic) {
        return topics.contains(topic);
    }

    /**
     * Pushes a message to the app.
     */
    public static void deliverMessage(Context context, RemoteMessage message) {
        ServiceHost.deliver(context, new Intent(MESSAGING_EVENT), false, FirebaseMessagingService.class,
                service -> service.onMessageReceived(message));
    }

    /**
     * Gives the app a new registration token, as on its first start.
     */
    public static String deliverNewToken(Context context) {
        String token = UUID.randomUUID().toString();
        ServiceHost.deliver(context, new Intent(MESSAGING_EVENT), false, FirebaseMessagingService.class,
                service -> service.onNewToken(token));
        return token;
    }
}
