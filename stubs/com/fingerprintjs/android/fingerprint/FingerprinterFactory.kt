// Stand-in for fingerprint-android's FingerprinterFactory (not served here): hands out one Fingerprinter per app.
package com.fingerprintjs.android.fingerprint

import android.content.Context

object FingerprinterFactory {
    @Volatile
    private var instance: Fingerprinter? = null

    @JvmStatic
    fun create(context: Context): Fingerprinter =
        instance ?: synchronized(this) {
            instance ?: Fingerprinter(context.applicationContext).also { instance = it }
        }
}
