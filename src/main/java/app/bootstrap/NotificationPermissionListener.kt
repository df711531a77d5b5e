/*
 * When notification permission is granted, subscribes to a Firebase Messaging topic and hands the
 * task to DispatchingListener(0), which logs on success; a denial does nothing.
 */
package app.bootstrap

import com.blankj.utilcode.util.PermissionUtils
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

class NotificationPermissionListener : PermissionUtils.SimpleCallback {

    override fun onGranted() {
        val firebaseMessaging = FirebaseMessaging.getInstance()

        // The cast matches the OnCompleteListener<Any> that DispatchingListener implements.
        @Suppress("UNCHECKED_CAST")
        (firebaseMessaging.subscribeToTopic("android_msg_topic") as Task<Any>)
            .addOnCompleteListener(DispatchingListener(0))
    }

    override fun onDenied() {
    }

}
