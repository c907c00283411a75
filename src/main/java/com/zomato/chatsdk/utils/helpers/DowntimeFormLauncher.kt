package com.zomato.chatsdk.utils.helpers

import android.app.Activity
import com.zomato.chatsdk.activities.WebViewActivity
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.repositories.data.WebviewFallbackData
import com.zomato.commons.helpers.BasePreferencesManager
import java.net.URLEncoder

/**
 * Launches the downtime fallback WebView form. Encodes a `WebviewFallbackData` payload into
 * the `meta` query parameter of the `os-lite` URL.
 */
object DowntimeFormLauncher {

    /**
     * Opens the downtime form in a WebView and finishes [activity], unless it is finishing or destroyed.
     *
     * @param activity     The hosting activity.
     * @param trackingPath Forwarded in the URL `meta` payload.
     */
    @JvmStatic
    fun openDowntimeForm(activity: Activity, trackingPath: String) {
        // A missing "uid" preference reads as 0, so the payload then carries "0".
        val uid = BasePreferencesManager.getInt("uid", 0).toString()
        val orderId = ServiceUrls.urlPrefix
        if (uid == null) return

        val meta = WebviewFallbackData(
            uid,
            "sampleapp_android",
            orderId,
            trackingPath
        )
        // The payload is JSON, URL-encoded as UTF-8 so it survives as one query value; on failure
        // the exception is logged and meta is left empty.
        val metaEncoded = try {
            URLEncoder.encode(
                ChatUtils.toJson(meta),
                com.google.common.base.Charsets.UTF_8.name()
            )
        } catch (e: Exception) {
            ChatEventTracker.logException(e, true)
            ""
        }
        val metaUrl = "https://www.service.example/os-lite?meta=" + metaEncoded

        ChatEventTracker.trackEvent(
            eventName = "OS_DOWNTIME_FORM_IMPRESSION",
            eventValue = orderId
        )

        // Launching from a finishing or destroyed activity is skipped, and so is finish(), so
        // nothing happens then.
        activity.takeIf { !it.isFinishing && !it.isDestroyed }
            ?.apply {
                startActivity(WebViewActivity.newIntent(this, null, null, metaUrl))
                // The caller's screen is closed so the form replaces it.
                finish()
            }
    }
}
