/*
 * Receives the SMS Retriever broadcast and pulls the first run of digits out of the message. It
 * types that code into the OTP field of the fragment held by fragmentHolder and marks the entry as
 * autofilled.
 */
package com.application.edition.login.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.application.edition.login.ui.fragment.AudioEventBinder
import com.application.edition.login.ui.fragment.OTPFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class OtpBroadcastReceiver : BroadcastReceiver() {

    var fragmentHolder: AudioEventBinder? = null

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action?.equals(SmsRetriever.SMS_RETRIEVED_ACTION) == true) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status

            // A missing status, or one that is not a Status, ends handling here; 0 is the success
            // code.
            val smsRetrieverStatus = status?.statusCode ?: return
            if (smsRetrieverStatus == 0) {
                extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE )?.let { message ->
                    val matcher = Pattern.compile("\\d+").matcher(message)
                    if (matcher.find()) {
                        val data = matcher.group()
                        fragmentHolder?.let {
                            // Hard cast: this throws if the sheet is not an OTPFragment.
                            val fragment = it.sheet as OTPFragment
                            fragment.verificationMethod = "autofill"
                            fragment.binding?.otpEditText?.setText(data)
                        }
                    }
                }
            }
        }
    }
}
