/*
 * Checks that a face swap made directly on the backend for the signed-in user is counted and
 * listed on the My Creations page opened from the Me tab.
 */
package com.welratro.android.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.AppDriver;
import com.welratro.android.R;
import com.welratro.android.ui.page.MainActivity;

import app.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    @Test
    public void creationMadeOnTheBackendIsListedInMyCreations() throws Exception {
        MeFlow.start();
        MainActivity main = MeFlow.signInByDeviceId();
        String token = AppSettings.getInstance().getString("token");
        // A form POST to face-swap with material 1; code 0 in the reply marks it made.
        String made = MeFlow.http("POST", "api/face/face-swap", token,
                "material_id=1&image_url=http://127.0.0.1:18080/media/material-1.png", false);
        assertTrue(made, made.contains("\"code\":0"));

        MeFlow.openMe();
        MeFlow.tap(main, "tv_creations");
        Activity creations = AppDriver.run(main, 3000);

        // The count text is me_number_of_creation formatted with 1, and the list holds one row.
        assertEquals(main.getString(R.string.me_number_of_creation, 1), MeFlow.text(creations, "tv_count"));
        assertEquals(1, ((RecyclerView) MeFlow.view(creations, "rv_creation")).getAdapter().getItemCount());
    }
}
