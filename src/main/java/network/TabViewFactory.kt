package network

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

// Builds the custom view of a Swap tab (com.applovin.exoplayer2.a.g_2): the tab's title.
object TabViewFactory {
    @JvmStatic
    fun createTabView(context: Context?, title: String, vararg extras: Int): View =
        TextView(context).apply {
            text = title
            gravity = Gravity.CENTER
        }
}
