// Stand-in for Firebase Cloud Messaging (not served): the base of the app's messaging services,
// which FirebaseMessaging's stand-in host creates and calls (standin.ServiceHost).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
