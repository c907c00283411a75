/*
 * Opens a deferred deeplink once it is written to shared preferences. Every preference change is
 * tracked as a debug event. When the changed key is "deeplink", the stored link and timestamp are
 * tracked again, and a non-empty link is started as a VIEW intent.
 */
package com.application.zomato.gooutandroid.home.ui

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri

import com.zomato.district.jumbo.tables.AppDebugEvents

class DeeplinkPrefListener(private val activity: HomeActivity) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        AppDebugEvents.Companion.Builder().apply {
            setEventName("DEFERRED_DEEPLINK_LISTENER")
            putMetadata("screen", "HomeActivity")
            putMetadata("key", key.toString())
        }.build().track()
        if (key == "deeplink") {
            val deferredDeeplink =
                sharedPreferences.getString(key, null)
            // The timestamp is stored as a Double's raw bits in a Long, so Double.fromBits decodes
            // it; a missing value gives 0L, which decodes to 0.0.
            val timeVal = Double.fromBits(sharedPreferences.getLong("timestamp", 0L))
            AppDebugEvents.Companion.Builder().apply {
                setEventName("DEFERRED_DEEPLINK_LISTENER")
                putMetadata("screen", "HomeActivity")
                putMetadata("deeplink", deferredDeeplink.toString())
                putMetadata("time_taken", timeVal.toString())
            }.build().track()
            if (deferredDeeplink.isNullOrEmpty()) return
            val intent = Intent(Intent.ACTION_VIEW)
            // A null or empty deeplink starts nothing, so the intent data is always set here.
            intent.data = deferredDeeplink?.let { Uri.parse(it) }
            // CLEAR_TASK together with NEW_TASK clears the existing task before the link's
            // activity starts, so back does not return to the home screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }
    }
}
