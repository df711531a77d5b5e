/*
 * The single wrapped object c_3 is cast differently at each entry point: a VipFragment for result
 * toasts, an l_2 for extractor creation and a GuardedTask for guarded execution.
 */
package com.applovin.exoplayer2.h

import app.charge.VipFragment
import com.welratro.android.R
import com.blankj.utilcode.util.LogUtils
import guard.Guard
import guarded.GuardedTask
import result.OperationResult

class k0_2(@JvmField val c_3: Any) : s_2.a_2, Guard.Section {

    fun a(result: OperationResult) {
        val fragment = (c_3 as VipFragment)

        LogUtils.d(result)
        // Only code 0 counts as success, and every other code shows the failure toast.
        if (result.code == 0) {
            fragment.showToastRes(R.string.common_success)
        } else {
            fragment.showToastRes(R.string.common_failed)
        }
    }

    override fun createProgressiveMediaExtractor(): s_2 {
        return u_2.a_2.b(c_3 as com.applovin.exoplayer2.e.l_2)
    }

    override fun execute(): Any? {
        return (c_3 as GuardedTask).call()
    }
}
