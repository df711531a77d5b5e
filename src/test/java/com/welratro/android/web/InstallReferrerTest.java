package com.welratro.android.web;

import static org.junit.Assert.assertEquals;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.welratro.android.App;
import com.welratro.android.AppDriver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 21: once App's referrer client connects, the handler reads the referrer, then ends the connection. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {
    @Test
    public void handlerReadsReferrerThenEndsConnection() {
        App app = (App) RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        app.referrerClient = new InstallReferrerClient() {
            @Override
            public ReferrerDetails getInstallReferrer() {
                calls.add("read");
                return super.getInstallReferrer();
            }

            @Override
            public void endConnection() {
                calls.add("end");
                super.endConnection();
            }
        };
        // App.onCreate started the connection; its answer arrives on the main looper.
        AppDriver.settle(100);

        assertEquals(Arrays.asList("read", "end"), calls);
    }
}
