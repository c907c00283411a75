// Stand-in for play-services-pay's save-pass remote call (not served here): the request and the callback
// that receives its outcome.
package com.google.android.gms.internal.pay

import com.google.android.gms.pay.zzcd

class i_2(@JvmField val request: zzcd, @JvmField val callback: n)
