// Stand-in for a library-internal type that only library branches of the merged lambda class
// app.bootstrap.DispatchingListener name (a view animation helper's update callback); the app
// only uses that class's Task listener. Members as called there.
package anim;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimationHelper {
    private ViewAnimationHelper() {
    }

    public interface UpdateListener {
        void onUpdate(ValueAnimator animator, View view);
    }
}
