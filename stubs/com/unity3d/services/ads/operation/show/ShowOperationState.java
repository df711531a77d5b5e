// Stand-in for Unity Ads' internal ShowOperationState that only a library branch of the merged
// lambda class androidx.camera.core.processing.i_2 names; the app never runs that branch. Members
// as called there.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void c(ShowOperationState state) {
    }
}
