/*
 * Logs push events and the messaging token, and asks Firebase for the current token when the
 * service is created, handing the result to HandlerListener. For each received message it builds
 * the data map from the message bundle if none is present, then logs every payload value.
 */
package com.welratro.android.service

import androidx.collection.ArrayMap

import com.blankj.utilcode.util.LogUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import listener.HandlerListener

class AppFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        const val NO_FLAGS = 0
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseMessaging.getInstance().token.addOnCompleteListener(HandlerListener(0))
    }

    override fun onDeletedMessages() {
        LogUtils.d("onDeletedMessages")
    }

    override fun onNewToken(token: String) {
        LogUtils.d(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Build the data map once from the bundle, leaving out reserved keys
        if (message.data == null) {
            val map = ArrayMap<String, String>()

            for (key in message.bundle.keySet()) {
                val value = message.bundle[key]
                // Only String values are kept, and keys starting with "google." or "gcm." and the
                // keys from, message_type and collapse_key are left out, so an empty bundle gives
                // an empty map.
                if (value is String && !key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                    && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map[key] = value
                }
            }

            message.data = map
        }

        for (payload in message.data.values) {
            LogUtils.d(payload)
        }
    }

}
