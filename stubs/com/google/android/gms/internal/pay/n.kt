// Stand-in for play-services-pay's result callback (not served here): reports the outcome of a save-pass
// call to [activity] as an activity result for [requestCode] (RESULT_OK when saved, else code 2 with the
// error message under "extra_api_error_message").
package com.google.android.gms.internal.pay

import android.app.Activity
import android.content.Intent
import android.app.PendingIntent
import com.google.android.gms.tasks.Task

class n(@JvmField val activity: Activity, @JvmField val requestCode: Int) {
    fun a(task: Task<*>) {
        val data = Intent()
        val code = if (task.isSuccessful) {
            Activity.RESULT_OK
        } else {
            data.putExtra("extra_api_error_message", task.exception?.message)
            2
        }
        val pending = activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        pending.send(activity, code, data)
    }
}
