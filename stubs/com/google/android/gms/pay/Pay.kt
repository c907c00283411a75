// Stand-in for play-services-pay's Pay entry point (com.google.android.gms:play-services-pay, not served here).
// A payment-service stand-in: the client it hands out saves no passes (see m_2).
package com.google.android.gms.pay

import android.app.Activity
import com.google.android.gms.internal.pay.m_2

object Pay {
    @JvmStatic
    fun getClient(activity: Activity): m_2 = m_2(activity)
}
