/*
 * Runs one of two jobs chosen by c_3: 0 forwards d, e and f to n_2.a_2.c, and any other value
 * treats d as a Context, e as a preferences file name and f as an application id.
 */
package com.applovin.exoplayer2.m

import android.content.Context
import com.applovin.exoplayer2.v_2
import events.NoEvents
import ondevice.EventReporter

class r_2(  @JvmField val d: Any,  @JvmField val e: Any,  @JvmField val c_3: Int,  @JvmField val f: Any) : Runnable {

    override fun run() {
        if (c_3 == 0) {
            n_2.a_2.c((d as n_2.a_2), (e as v_2), (f as com.applovin.exoplayer2.c.h_2))
            return
        }
        // Sends the install event once per application id and remembers when it was sent.
        val context = (d as Context)
        val applicationId = (f as String)
        val sharedPreferences = context.getSharedPreferences((e) as String, 0)
        val pingKey = "pingForOnDevice" + applicationId
        // A missing key reads as 0, which means the event was never sent, and the stored send time
        // is non-zero, so later runs skip.
        if (sharedPreferences.getLong(pingKey, 0) == 0L) {
            EventReporter.sendEvents(EventReporter.EventType.MOBILE_APP_INSTALL, applicationId, NoEvents)
            val editor = sharedPreferences.edit()
            editor.putLong(pingKey, System.currentTimeMillis())
            editor.apply()
        }
    }
}
