// Stand-in for the library's application-context holder that the copied NSD helper
// net.veltavo.ServiceRegistry reads; get() answers the application.
package util

import android.content.Context
import com.blankj.utilcode.util.Utils

object AppContextHolder {
    @JvmStatic
    fun get(): Context = Utils.getApp()
}
