/*
 * Keeps NSD registration listeners by service type, so that a service can later be unregistered
 * from the system NsdManager by its type alone.
 */
package net.veltavo

import android.content.Context
import android.net.nsd.NsdManager

import util.AppContextHolder

object ServiceRegistry {
    private val listeners = HashMap<String,NsdManager.RegistrationListener>()

    /**
     * 注销已注册的 NSD 服务
     */
    @JvmStatic
    fun unregister(type: String) {
        listeners[type]?.let {
            val mNsdManager = AppContextHolder.get().getSystemService(Context.NSD_SERVICE) as NsdManager
            try {
                mNsdManager.unregisterService(it)
            } catch (e: IllegalArgumentException) {
                // 服务未注册或已注销
            }
            // The entry is removed even when unregistering threw, so a repeat call for the same
            // type does nothing.
            listeners.remove(type)
        }
    }
}
