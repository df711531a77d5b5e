// Stand-in for Firebase Cloud Messaging com.google.firebase.messaging.FirebaseMessaging: no Firebase
// service is reached. The token is a local one made once per process; topic subscriptions are
// recorded (subscribedTopics) and succeed.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** Stand-in record of the topics subscribed to, for tests to read. */
    public static final Set<String> subscribedTopics = new LinkedHashSet<>();

    private final String token = "local-fcm-" + UUID.randomUUID();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        synchronized (subscribedTopics) {
            subscribedTopics.add(topic);
        }
        return Tasks.forResult(null);
    }

    /** No Firebase service is reached here, so auto-init stays off. */
    public boolean isAutoInitEnabled() {
        return false;
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        synchronized (subscribedTopics) {
            subscribedTopics.remove(topic);
        }
        return Tasks.forResult(null);
    }
}
