/*
 * Extends the Firebase messaging service and overrides its message callback with an empty body, so
 * received messages trigger nothing here.
 */
package com.ixmelia.richface.ultra.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFcmListenerService extends FirebaseMessagingService {
	private static String TAG = MyFcmListenerService.class.getSimpleName();

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
	}
}
