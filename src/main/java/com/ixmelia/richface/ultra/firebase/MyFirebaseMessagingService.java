/*
 * Hands each new Firebase messaging token to a WorkManager job that uploads it, and leaves
 * incoming messages to the base class.
 */
package com.ixmelia.richface.ultra.firebase;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

	private static final String TAG = "MyFirebaseMS";

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		super.onMessageReceived(remoteMessage);
	}

	@Override
	public void onNewToken(@NonNull String refreshedToken) {
		super.onNewToken(refreshedToken);

		RegistrationIntentService.startOneTime(refreshedToken);
	}
}
