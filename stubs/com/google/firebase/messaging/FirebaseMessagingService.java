// Stand-in for Firebase Cloud Messaging com.google.firebase.messaging.FirebaseMessagingService: a
// plain Service. Nothing pushes from outside; a test hands a message on with deliver(), which calls
// onMessageReceived as the real service does for an incoming message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }

    /** Hands an incoming message on to onMessageReceived (for tests). */
    public final void deliver(RemoteMessage message) {
        onMessageReceived(message);
    }
}
