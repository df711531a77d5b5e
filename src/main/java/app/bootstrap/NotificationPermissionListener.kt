package app.bootstrap

import androidx.camera.core.impl.h_2
import app.util.FirebaseAppProvider
import com.blankj.utilcode.util.d
import com.google.firebase.messaging.FirebaseMessaging

class NotificationPermissionListener : d.b_2 {

    override fun onGranted() {
        val firebaseMessaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(FirebaseAppProvider.getDefaultApp())
        }

        firebaseMessaging.k.onSuccessTask(
            h_2("android_msg_topic", 7)
        ).addOnCompleteListener(DispatchingListener(0))
    }

    override fun onDenied() {
    }

}
