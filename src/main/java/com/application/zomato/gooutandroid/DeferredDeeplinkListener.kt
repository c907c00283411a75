/*
 * Opens a deferred deeplink once it is written to SharedPreferences. Every change is logged as a
 * debug event with its key. A change to "deeplink" also logs the link and the stored timestamp. A
 * non-empty link then starts DeeplinkActivity in a fresh task, records that the deferred deeplink
 * was handled, and finishes MainActivity.
 */
package com.application.zomato.gooutandroid

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.district.jumbo.tables.AppDebugEvents

class DeferredDeeplinkListener(val activity: MainActivity) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        val name = "DEFERRED_DEEPLINK_LISTENER"
        val builder = AppDebugEvents.Companion.Builder()
        builder.eventName = name
        builder.addProperty("screen", "MainActivity")
        // A null key is logged as the text null.
        builder.addProperty("key", key.toString())
        builder.build().send()
        when (key) {
            "deeplink" -> {
                // A missing link reads as null and is logged below as the text null; a missing
                // timestamp falls back to 0, whose bits decode to 0.0.
                val deeplink = sharedPreferences.getString(key, null)
                // The timestamp is stored as the raw bits of a Double
                val time_taken = Double.fromBits(sharedPreferences.getLong(
                    "timestamp", 0))
                val deeplinkBuilder = AppDebugEvents.Companion.Builder()
                deeplinkBuilder.eventName = name
                deeplinkBuilder.addProperty("screen", "MainActivity")
                deeplinkBuilder.addProperty("deeplink", deeplink.toString())
                deeplinkBuilder.addProperty("time_taken", time_taken.toString())
                deeplinkBuilder.build().send()
                if (!deeplink.isNullOrEmpty()) {
                    val uri = Uri.parse(deeplink)
                    val intent = Intent(activity, DeeplinkActivity::class.java)
                    intent.data = uri
                    // CLEAR_TASK with NEW_TASK removes the activities already in the target task
                    // before DeeplinkActivity starts, so it becomes the task root.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                    BasePreferencesManager.putBoolean("is_deferred_deeplink_handled", true)
                    val openBuilder = AppDebugEvents.Companion.Builder()
                    openBuilder.eventName = "OPEN_DEEPLINK_ACTIVITY"
                    openBuilder.addProperty("deeplink", deeplink)
                    openBuilder.build().send()
                    // MainActivity finishes only after the launch. A null or empty link skips this
                    // whole branch, and only the debug events are sent.
                    activity.finish()
                }
            }
        }
    }
}
