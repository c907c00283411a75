// Stand-in for play-services-pay's save-pass request builder (not served here): [a] is the request being built.
package com.google.android.gms.pay

class zzcb {
    @JvmField
    val a = zzcd()
}
