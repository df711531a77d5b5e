/*
 * Checks that on a material with two faces, deleting the avatar assigned to the face not being
 * edited clears that face's selection. Two avatars are added, and the page state shows face 1
 * current with face 2 filled. The test then enters edit mode, deletes the second list row and
 * reads the page's selected items again.
 */
package com.welratro.android.swap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.avatar.work.VideoWorkFragment;

/** On a two-face material, deleting the avatar of the face not being edited empties that face. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherSlotAvatarDeleteTest {
    @Test
    public void deletingTheOtherFacesAvatarEmptiesThatFace() throws Exception {
        // The predicate picks the first non-VIP "new today" item whose face count is 2.
        Activity work = SwapSteps.openMaterial(SwapSteps.startSignedIn(), m -> m.getFace() == 2);
        SwapSteps.addAvatar(work, Color.RED);
        SwapSteps.addAvatar(work, Color.BLUE);
        VideoWorkFragment page = SwapSteps.find((FragmentActivity) work, VideoWorkFragment.class);
        // Face 1 is being edited; face 2 holds the list's second avatar.
        assertEquals(0, page.getCurrentSlot());
        assertNotNull(page.getSelectedItems().get(1));

        SwapSteps.tap(work, "tv_edit");
        AppDriver.settle(300);
        RecyclerView avatars = (RecyclerView) AppDriver.findByIdName(work.getWindow().getDecorView(), "rv_add");
        // Adapter position 1 is the second avatar; deleting it rather than the current face's
        // avatar is the case under test.
        SwapSteps.tap(AppDriver.findByIdName(avatars.findViewHolderForAdapterPosition(1).itemView, "iv_del"));
        AppDriver.run(work, 2000);

        assertNull(page.getSelectedItems().get(1));
    }
}
