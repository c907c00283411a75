// Stand-in for play-services-pay's save-pass request (not served here): the pass JWT [b].
package com.google.android.gms.pay

class zzcd {
    @JvmField
    var b: String? = null
}
