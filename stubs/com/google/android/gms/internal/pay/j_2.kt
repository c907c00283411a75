// Stand-in for play-services-pay's completion listener (not served here): forwards a finished call to its callback.
package com.google.android.gms.internal.pay

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class j_2(@JvmField val callback: n) : OnCompleteListener<Void?> {
    override fun onComplete(task: Task<Void?>) {
        callback.a(task)
    }
}
