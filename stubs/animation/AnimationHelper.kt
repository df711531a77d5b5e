// Stand-in for the animation library's per-frame update listener that the merged class
// androidx.work.impl.model.b_2 implements (updateTranslation).
package animation

import android.animation.ValueAnimator
import android.view.View

class AnimationHelper {
    interface UpdateListener {
        fun updateTranslation(valueAnimator: ValueAnimator, view: View)
    }
}
