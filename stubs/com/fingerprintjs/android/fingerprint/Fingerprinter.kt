// Stand-in for fingerprint-android's Fingerprinter (com.github.fingerprintjs:fingerprint-android, not served here).
// Computes a device fingerprint for real: a SHA-256 hex digest of hardware, OS and display properties
// read from the device, delivered on a background thread.
package com.fingerprintjs.android.fingerprint

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.security.MessageDigest
import java.util.concurrent.Executors

class Fingerprinter internal constructor(private val context: Context) {

    enum class Version { V_5 }

    fun getFingerprint(version: Version, listener: (String) -> Unit) {
        EXECUTOR.execute { listener(compute(version)) }
    }

    @SuppressLint("HardwareIds")
    private fun signals(): List<String?> {
        val metrics = context.resources.displayMetrics
        return listOf(
            Build.MANUFACTURER, Build.MODEL, Build.BRAND, Build.DEVICE, Build.PRODUCT, Build.BOARD,
            Build.HARDWARE, Build.FINGERPRINT, Build.SUPPORTED_ABIS.joinToString(","),
            Build.VERSION.SDK_INT.toString(), Build.VERSION.RELEASE,
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
            "${metrics.widthPixels}x${metrics.heightPixels}@${metrics.densityDpi}",
            Runtime.getRuntime().availableProcessors().toString()
        )
    }

    private fun compute(version: Version): String {
        val digest = MessageDigest.getInstance("SHA-256")
        // The version only salts the digest here, and the same signals are hashed for every
        // version; in fingerprint-android the version chooses which signals go into the
        // fingerprint.
        digest.update(version.name.toByteArray())
        for (signal in signals()) {
            digest.update((signal ?: "").toByteArray())
            digest.update(0)
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    private companion object {
        val EXECUTOR = Executors.newSingleThreadExecutor()
    }
}
