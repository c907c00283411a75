package com.zomato.library.paymentskit.utils

import android.content.Context
import java.lang.ref.WeakReference

/**
 * The blocking token fetch that PaymentTokenManager.fetchToken hands to the background executor:
 * it fetches and caches the payments token on that thread, then sets up the payments kit for
 * [source] through [PaymentLaunchAction], which ends by calling [onComplete].
 * The universal-prefs flag and the country id are taken as the caller passes them; the kit reads
 * its own settings from the preferences.
 */
internal class FetchTokenTask(
    private val source: String,
    useUniversalPrefs: Boolean,
    private val contextRef: WeakReference<Context>,
    countryId: String,
    private val onComplete: () -> Unit
) : Runnable {

    override fun run() {
        PaymentTokenManager.fetchTokenBlocking()
        PaymentLaunchAction(contextRef, source, onComplete).invoke()
    }
}
