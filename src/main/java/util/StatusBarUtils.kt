package util

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.BarUtils

/**
 * Status bar helpers, handed on to AndroidUtilCode BarUtils.
 */
object StatusBarUtils {

    /**
     * Pushes the view below the status bar by its height.
     */
    @JvmStatic
    fun adjust(view: View) {
        BarUtils.addMarginTopEqualStatusBarHeight(view)
    }

    @JvmStatic
    fun setColor(activity: Activity, color: Int) {
        BarUtils.setStatusBarColor(activity, color)
    }
}
