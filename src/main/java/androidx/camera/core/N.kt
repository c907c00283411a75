/*
 * Runs one of several deferred actions on a single target, chosen by kind, with target cast to the
 * type each branch needs. Kind 4 calls AdvertisingIdClient.getAdvertisingIdInfo, which blocks and
 * is not allowed on the main thread, so that kind needs a background thread. Its exceptions are
 * passed to the crash logger and not rethrown. The other kinds act on views, snippets or a future.
 */
package androidx.camera.core

import android.content.Context
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.spotlightsnippet.type5.MediaStubView
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.material.textfield.TextInputLayout
import com.zomato.chatsdk.chatuikit.data.WebViewBubbleData
import com.zomato.chatsdk.chatuikit.snippets.WebViewBubbleSnippet
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet

class N(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {

        when (kind) {
            0 -> {
                val analyzer = target as ImageAnalysisNonBlockingAnalyzer
                // Under the analyzer's lock: clears the posted image and hands the cached image, if
                // any, on once (the cache is cleared before it is analyzed).
                analyzer.analyzeCachedImage()
            }

            1 -> {
                (target as java.util.concurrent.Future<*>).cancel(true)
            }

            3 -> {
                val mediaListener: MediaListener? = (target as MediaStubView).mediaListener
                mediaListener?.onMediaStarted()
            }

            4 -> {
                val context = target as Context
                try {
                    val storedAdId = BasePreferencesManager.getString("ad_id", "")
                    val adIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    val adId: String? = adIdInfo.id
                    // With limited ad tracking, an event carrying the current ID is sent on every
                    // run. Otherwise an event is sent only when the ID differs from the stored
                    // one, and it carries both values.
                    if (adIdInfo.isLimitAdTrackingEnabled) {
                        val builder = AppDebugEvents.Companion.Builder()
                        builder.eventName = "AD_ID_TRACKING"
                        builder.putMetadata("adid", adId ?: "")
                        builder.putMetadata("isLimitAdTrackingEnabled", "true")
                        builder.build().send()
                    } else if (adId != storedAdId) {
                        val builder = AppDebugEvents.Companion.Builder()
                        builder.eventName = "AD_ID_TRACKING"
                        builder.putMetadata("adid_current", storedAdId ?: "")
                        builder.putMetadata("adid", adId ?: "")
                        builder.build().send()
                    }

                    // The stored ID is updated whenever it differs, whichever event branch ran, so
                    // the change event fires once per new ID while tracking is not limited.
                    if (adId != storedAdId) {
                        BasePreferencesManager.putString2("ad_id", adId)
                    }
                } catch (e: Exception) {
                    // An exception from the preferences, the ID lookup or event sending is logged
                    // here. A failure before the write leaves the stored ID unchanged.
                    CrashLogger.logException(e)
                }
            }

            // The edit text is asserted non-null, so a layout without one throws here.
            5 -> {
                (target as TextInputLayout).editText!!.requestLayout()
            }

            6 -> {
                val snippet = target as WebViewBubbleSnippet
                // lineCount reflects the last layout pass, so this check needs the text to be laid
                // out already. htmlTextView is asserted non-null.
                val lineCount = snippet.htmlTextView!!.lineCount
                val data: WebViewBubbleData? = snippet.webViewData
                // Falls back to 7 lines when there is no data or no maxLines. For example, with a
                // limit of 7, seven lines show the read-more button and six hide it.
                val maxLines = data?.maxLines ?: 7
                val readMoreButton: View? = snippet.readMoreButton
                if (lineCount >= maxLines) {
                    readMoreButton?.visibility = View.VISIBLE
                } else {
                    readMoreButton?.visibility = View.GONE
                }
            }

            else -> {
                // Any kind not handled above, such as 2, casts target to a TextBoxSnippet and
                // applies its edit text padding.
                TextBoxSnippet.applyEditTextPadding(target as TextBoxSnippet)
            }
        }
    }
}
