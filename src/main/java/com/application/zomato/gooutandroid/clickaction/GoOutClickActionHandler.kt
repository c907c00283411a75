package com.application.zomato.gooutandroid.clickaction

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.GlobalApiDelayHandler
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.application.edition.commons.utils.ApiCallExecutor
import com.application.edition.commons.utils.IntentFactory
import com.application.edition.commons.utils.ResultCallback
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.jalmevel.dining.refreshPages.RefreshPagesDispatcher
import com.quavaren.snippetregistrykt.protos.CallActionData
import com.quavaren.snippetregistrykt.protos.OpenUrlInBrowserActionData
import com.zomato.android.zcommons.genericlisting.view.GenericListingActivity
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.ShareActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.DownloadFileAndShareActionData
import com.zomato.ui.lib.data.action.OpenGenericListingPageAction
import com.zomato.ui.lib.data.action.ToastActionData
import com.zomato.ui.lib.data.action.ToastDuration
import com.zomato.walletkit.wallet.utils.handleAction as handleWalletAction
import java.lang.ref.WeakReference
import payments.zomato.paymentkit.clickActions.ClickActionHandler as PaymentsActionHandler

/**
 * Runs the app's click actions by their action type, on the activity they came from; [appUtils]
 * builds the app's screen intents. Types it does not run itself go to the kits' handlers (the
 * last branch); any action is left alone once its activity is gone. A list runs its actions in
 * order, each through this handler. An api call reports to the app's result listeners, which run
 * its success or failure actions through here.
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
                // The follow-up runs before the page closes: once it finishes, this handler drops it.
                "dismiss_page" -> {
                    (actionData as? ActionItemData)?.let { handleAction(activityRef, it, callback, adapter, viewRef) }
                    activity.finish()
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
                "api_call_on_tap" -> (actionData as? ApiCallActionData)?.let { apiCallData ->
                    val adapterRef = adapter?.get()?.let { WeakReference(it) }
                    val view = viewRef?.get()
                    ApiCallExecutor.executeApiCall(
                        if (view != null) {
                            ViewApiCallResultListener(apiCallData, this, WeakReference(activity), adapterRef, callback, WeakReference(view))
                        } else {
                            ApiCallResultListener(apiCallData, this, WeakReference(activity), adapterRef, callback, null)
                        },
                        apiCallData
                    )
                }
                // Opened as a listing page opens one from inside itself (BottomSheetConsumer kind 1),
                // under the commons tag of the screen the tap came from.
                "open_generic_listing_page" -> (actionData as? OpenGenericListingPageAction)?.let {
                    GenericListingActivity.start(
                        activity,
                        it.apiCallActionData?.url,
                        it.apiCallActionData?.postParams,
                        it.headerData,
                        it.apiCallActionData?.postBody,
                        null,
                        (activity as? BaseAppCompactActivity)?.commonsTag ?: "DiningSdk",
                        it.isV18
                    )
                }
                "refresh_pages" -> RefreshPagesDispatcher.dispatchRefreshPages(data)
                "global_polling" -> GlobalApiDelayHandler.handleGlobalDelayApiClickAction(data!!, WeakReference(activity))
                // Other types go to the kits' handlers that run them, the wallet's and then the payment
                // kit's, under the screen's commons tag; each reports a type it does not run (and hands
                // none back here), so a type runs once at most.
                else -> {
                    val tag = (activity as? BaseAppCompactActivity)?.commonsTag ?: "DiningSdk"
                    if (!handleWalletAction(activity, data, returnFlag = true, serviceType = tag)) {
                        PaymentsActionHandler.handleAction(activity, data, failOnUnhandled = true)
                    }
                }
            }
        } catch (e: Exception) {
            CrashLogger.logException(e)
            callback?.onError(null)
        }
    }
}
