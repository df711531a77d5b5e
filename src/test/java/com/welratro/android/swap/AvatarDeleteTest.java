/*
 * Checks that deleting an avatar in edit mode removes it from the material page's avatar list and
 * from the backend. The test signs in, opens a picture material and adds two solid-colour avatars
 * through the app's picker flow. It then reads the backend id of the second avatar, enters edit
 * mode and taps the first row's delete icon. It expects one row left and that id at the head of
 * the backend list.
 */
package com.welratro.android.swap;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Avatars on the material page: two added from picture files, the first deleted in edit mode. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarDeleteTest {
    @Test
    public void deletingAnAvatarRemovesItOnTheBackend() throws Exception {
        Activity work = SwapSteps.openMaterial(SwapSteps.startSignedIn(), false);
        SwapSteps.addAvatar(work, Color.RED);
        SwapSteps.addAvatar(work, Color.BLUE);
        assertEquals(2, SwapSteps.backendGet("api/face/avatar-list?count=10").getAsJsonArray().size());
        int kept = SwapSteps.backendGet("api/face/avatar-list?count=10").getAsJsonArray().get(1)
                .getAsJsonObject().get("id").getAsInt();

        SwapSteps.tap(work, "tv_edit");
        AppDriver.settle(300);
        RecyclerView avatars = (RecyclerView) AppDriver.findByIdName(work.getWindow().getDecorView(), "rv_add");
        // Deletes adapter row 0; the final check expects the id read from the backend's second
        // entry to survive, so the two lists are taken to share one order.
        SwapSteps.tap(AppDriver.findByIdName(avatars.findViewHolderForAdapterPosition(0).itemView, "iv_del"));
        AppDriver.run(work, 2000);

        assertEquals(1, avatars.getAdapter().getItemCount());
        assertEquals(kept, SwapSteps.backendGet("api/face/avatar-list?count=10").getAsJsonArray().get(0)
                .getAsJsonObject().get("id").getAsInt());
    }
}
