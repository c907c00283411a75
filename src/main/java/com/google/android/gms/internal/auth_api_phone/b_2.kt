package com.google.android.gms.internal.auth_api_phone

import android.app.Activity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task

/**
 * The SMS retriever client of [activity] under its R8 name: [f] starts listening for the SMS
 * user consent broadcast, from any sender.
 */
class b_2(private val activity: Activity) {
    fun f(): Task<Void> = SmsRetriever.getClient(activity).startSmsUserConsent(null)
}
