/*
 * Receives push messages and hands their content on. When the service is created it subscribes to
 * a topic named after the app's package and only logs the result. Incoming messages are read for
 * their title, description and imageUrl data fields, which go to setPushBannerPreference on
 * IO-dispatched coroutines. New registration tokens are forwarded to RegistrationIntentService.
 * loadImage fetches a URL through Coil and returns a Bitmap, or null on any failure.
 */
package com.ixmelia.richface.ultra.service

import android.graphics.Bitmap
import android.util.Log
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.ixmelia.richface.ultra.firebase.RegistrationIntentService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        // Subscribe to the topic named after this app's package
        FirebaseMessaging.getInstance().subscribeToTopic(packageName)
            .addOnCompleteListener { task ->
                Log.d(TAG, "subscribeToTopic: ${task.isSuccessful}")
            }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.notification?.body}")

        remoteMessage.data.isNotEmpty().let {
            Log.d(TAG, "Message data payload: ${remoteMessage.data}")

            val data = remoteMessage.data
            val header = data["title"]
            val description = data["description"]
            val imageUrl = data["imageUrl"]

            Log.d(TAG, "Push received: $header")

            // Title and description must both be present, while imageUrl may be null and is passed
            // on as is.
            if (header != null && description != null) {
                CoroutineScope(Dispatchers.IO).launch {
                    setPushBannerPreference(imageUrl, header, description)
                }
                Log.d(TAG, "setPushBannerPreference: ")
                CoroutineScope(Dispatchers.IO).launch {
                    setPushBannerPreference(false)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        RegistrationIntentService.startOneTime(token)
    }

    suspend fun loadImage(imageUrl: String): Bitmap? {
        Log.d(TAG, "loadImage: $imageUrl")
        return try {
            // A new ImageLoader is built on every call rather than kept on the service.
            val imageLoader = ImageLoader(this)

            // Hardware bitmaps are disabled so that toBitmap yields a software bitmap whose pixels
            // can be read and drawn on a software Canvas.
            val request = ImageRequest.Builder(this)
                .data(imageUrl)
                .allowHardware(false)
                .build()

            // Any result other than SuccessResult, such as an error result, gives null, and
            // exceptions thrown while loading are caught below and also give null.
            when (val result = imageLoader.execute(request)) {
                is SuccessResult -> {
                    return result.image.toBitmap()
                }

                else -> {
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
