/*
 * Checks that the manifest registers one service for the messaging event action in this package,
 * and that this service is AppFirebaseMessagingService. The test then builds that service and
 * delivers a message made from a Bundle that mixes reserved keys, an int and one plain String. It
 * expects the message's data map to hold only the plain String entry, as an androidx ArrayMap.
 */
package com.welratro.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.welratro.android.service.AppFirebaseMessagingService;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 20: the manifest's messaging service receives a message; its data map keeps only the
 * message's own String values, leaving out the reserved keys and non-String values.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    @Test
    public void receivedMessageKeepsOnlyItsOwnStringData() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving by the action limited to the app's own package finds only what its manifest
        // declares, so no match or a second match fails the size check.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(1, found.size());
        assertEquals(AppFirebaseMessagingService.class.getName(), found.get(0).serviceInfo.name);

        AppFirebaseMessagingService service = Robolectric.buildService(AppFirebaseMessagingService.class).create().get();
        Bundle bundle = new Bundle();
        // from, google.message_id, gcm.notification.title, collapse_key and message_type are keys
        // the messaging library reserves, so none of them may appear in getData().
        bundle.putString("from", "/topics/android_msg_topic");
        bundle.putString("google.message_id", "0:1");
        bundle.putString("gcm.notification.title", "t");
        bundle.putString("collapse_key", "k");
        bundle.putString("message_type", "gcm");
        // An int is not a String, so this entry must be dropped as well.
        bundle.putInt("count", 3);
        bundle.putString("title", "New templates");
        RemoteMessage message = new RemoteMessage(bundle);

        service.deliver(message);

        // The expected map holds one entry, title, because it is the only plain String key the
        // Bundle carries.
        assertEquals(Collections.singletonMap("title", "New templates"), message.getData());
        // Pins the map's class as well as its content.
        assertTrue(message.getData() instanceof androidx.collection.ArrayMap);
    }
}
