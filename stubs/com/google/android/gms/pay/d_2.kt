// Stand-in for play-services-pay's feature list (not served here): the save-pass feature a call asks for.
package com.google.android.gms.pay

import com.google.android.gms.common.Feature

object d_2 {
    @JvmField
    val C = Feature("pay_save_pass", 1L)
}
