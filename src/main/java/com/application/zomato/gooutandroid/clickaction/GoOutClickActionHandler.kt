package com.application.zomato.gooutandroid.clickaction

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.application.edition.commons.utils.IntentFactory
import com.application.edition.commons.utils.ResultCallback
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.quavaren.snippetregistrykt.protos.CallActionData
import com.quavaren.snippetregistrykt.protos.OpenUrlInBrowserActionData
import com.zomato.ui.atomiclib.data.ShareActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.DownloadFileAndShareActionData
import com.zomato.ui.lib.data.action.ToastActionData
import com.zomato.ui.lib.data.action.ToastDuration
import java.lang.ref.WeakReference

/**
 * Runs the app's click actions by their action type, on the activity they came from; [appUtils]
 * builds the app's screen intents. Types it does not know are left alone, as is any action once
 * its activity is gone. A list runs its actions in order, each through this handler.
 */
class GoOutClickActionHandler(override val appUtils: IntentFactory) : ClickActionHandler {

    /** Set by the app component; the helper behind the push-permission prompts. */
    var notificationBlockerHelper: Lazy<NotificationBlockerHelper>? = null

    /** A screen's own click action; null runs nothing. */
    fun handleClickAction(activityRef: WeakReference<out FragmentActivity?>?, data: ActionItemData?) =
        handleAction(activityRef, data)

    override fun handleAction(
        activityRef: WeakReference<out FragmentActivity?>?,
        data: ActionItemData?,
        callback: ResultCallback?,
        adapter: WeakReference<out UniversalAdapter?>?,
        viewRef: WeakReference<out View?>?
    ) {
        val activity = activityRef?.get() ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val actionData = data?.actionData
        try {
            when (data?.actionType) {
                "deeplink" -> DeeplinkRouter.openUrl(activity, (actionData as? DeeplinkActionData)?.url)
                "action_list", "success_action_list" -> (actionData as? List<*>)?.forEach {
                    handleAction(activityRef, it as? ActionItemData, callback, adapter, viewRef)
                }
                "dismiss_page" -> {
                    activity.finish()
                    (actionData as? ActionItemData)?.let { handleAction(activityRef, it, callback, adapter, viewRef) }
                }
                "show_toast" -> (actionData as? ToastActionData)?.let { toast ->
                    val text = toast.message ?: toast.title?.text
                    if (!text.isNullOrEmpty()) {
                        val length = if (toast.durationType == ToastDuration.LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                        Toast.makeText(activity, text, length).show()
                    }
                }
                "url_in_browser" -> (actionData as? OpenUrlInBrowserActionData)?.url?.takeIf { it.isNotEmpty() }?.let {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
                "call" -> (actionData as? CallActionData)?.number?.takeIf { it.isNotEmpty() }?.let {
                    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
                }
                "share" -> (actionData as? ShareActionData)?.let { share ->
                    val text = listOfNotNull(share.text, share.url).joinToString("\n")
                    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                    activity.startActivity(Intent.createChooser(intent, null))
                }
                "download_file_and_share" ->
                    DownloadFileAndShareTask(this, activity, activity, actionData as? DownloadFileAndShareActionData).invoke()
            }
        } catch (e: Exception) {
            CrashLogger.logException(e)
            callback?.onError(null)
        }
    }
}
