/*
 * Routes wallet click actions from server data: handleAction picks a branch by the runtime type of
 * an ActionItemData's payload, or by its actionType string when the type is not one it knows, and
 * then opens activities, bottom sheets, dialogs, toasts or shares, or sends network calls. Several
 * action types call handleAction again for a nested action, and dismiss_page uses
 * dismissTopFragment to close the top-most bottom sheet before it falls back to finishing the
 * activity. handleRefreshPages turns refresh_pages entries into events posted through
 * EventBusPoster, or into a direct call on a RefreshActionListener. Alerts use three private
 * helpers that share one BooleanRef, so the alert's dismiss action runs only when no button action
 * was dispatched. Most paths pass serviceType on, so that launched screens, sheets and network
 * services get the same commons tag.
 */
package com.zomato.walletkit.wallet.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.zomato.android.zcommons.baseClasses.BackPressHandler
import com.zomato.android.zcommons.baseClasses.CommonsKitBottomSheetProviderFragment
import com.zomato.android.zcommons.clickAction.ClickActionHelper
import com.zomato.android.zcommons.faq.views.GenericFaqActivity
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.android.zcommons.genericsnippetslist.GenericDialogData
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.android.zcommons.init.getTag
import com.zomato.android.zcommons.kyc.OpenKycFlowActionData
import com.zomato.android.zcommons.otpBottomSheet.BaseOTPBottomSheet
import com.zomato.android.zcommons.otpBottomSheet.OtpBottomSheetData
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.utils.ApiCallUtils
import com.zomato.android.zcommons.utils.CanonicalKeyEvent
import com.zomato.android.zcommons.utils.CommonsApiService
import com.zomato.android.zcommons.utils.GenericFormBottomSheetRefreshEvent
import com.zomato.android.zcommons.utils.GenericListingRefreshEvent
import com.zomato.android.zcommons.utils.LegacyUtils
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.ShareActionData
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.findActivity
import com.zomato.ui.atomiclib.utils.findActivityFromContext
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.DismissActionItemData
import com.zomato.ui.lib.data.action.DownloadFileAndShareActionData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.zomato.ui.lib.data.action.ToastActionData
import com.zomato.ui.lib.data.action.ToastDuration
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.walletkit.WalletKit
import com.zomato.walletkit.clickActions.ClickActionMapParser
import com.zomato.walletkit.clickActions.ClickActionWalletApiCallback
import com.zomato.walletkit.clickActions.WalletApiCallActionData
import com.zomato.walletkit.giftCard.GiftCardBalanceEvents
import com.zomato.walletkit.giftCard.GiftCardCartPage
import com.zomato.walletkit.giftCard.GiftCardClaimedEvent
import com.zomato.walletkit.giftCard.GiftCardCustomisationPage
import com.zomato.walletkit.giftCard.GiftCardPage
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceActivity
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseData
import com.zomato.walletkit.models.BaseWalletKitPageData
import com.zomato.walletkit.money.intro.MoneyIntroPage
import com.zomato.walletkit.parseJsonMap
import com.zomato.walletkit.wallet.ZWalletActivity
import com.zomato.walletkit.wallet.ZWalletPageType
import com.zomato.walletkit.wallet.linking.WalletGenericFormBottomSheet
import com.zomato.walletkit.wallet.moneyBottomsheet.MoneySelectionSheet
import java.io.Serializable
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import ticketnew.android.ui.R

/**
 * Walks the fragment stack from the top and dismisses the top-most bottom sheet.
 * Returns true if a fragment handled the dismissal.
 */
fun dismissTopFragment(
    context: Context?,
    manager: FragmentManager?
): Boolean {
    // Only an AppCompatActivity context can be walked; any other context, null included, returns
    // false, and the dismiss_page branch then falls back to finishing. The activity is held in a
    // variable named fragmentManager.
    val fragmentManager = context as? AppCompatActivity ?: return false
    // A top-level call passes no manager and starts from the activity's support fragment manager;
    // recursive calls pass a child manager to search one level deeper.
    val tempManager =
        manager ?: fragmentManager.supportFragmentManager
    // asReversed gives a reversed view, so the most recently added fragment is tried first.
    // Because forEach is inline, each return below leaves dismissTopFragment itself and not just
    // the lambda, which ends the walk at the first fragment that settles it.
    tempManager.fragments.asReversed().forEach { fragment ->
        if (fragmentManager.isFinishing && fragmentManager.isDestroyed) {
            return true
        }

        // A bottom sheet always ends the walk, with true or false, so fragments below it are never
        // searched.
        if (fragment is BottomSheetDialogFragment) {
            // Searches the sheet's own child fragments first, so a sheet opened from inside
            // another sheet is closed before its parent.
            val nestedDismiss = dismissTopFragment(
                context,
                manager = fragment.childFragmentManager
            )
            // A sheet that implements BackPressHandler is asked to handle the back itself; any
            // other sheet counts as not handled.
            val isBackHandled =
                (fragment as? BackPressHandler)?.handleBack() ?: false

            // Example: with no nested dismissal, handleBack returning false and an empty child
            // list, the sheet is dismissed and true is returned; every other combination without a
            // nested dismissal returns false.
            when {
                // A nested sheet was already dismissed, so this sheet is left open and the code
                // goes on to return true.
                nestedDismiss -> {}
                !isBackHandled && fragment.childFragmentManager.fragments.isEmpty() -> {
                    fragment.dismiss()
                }

                else -> {
                    return false
                }
            }
            // Reached after a nested dismissal or after this sheet's own dismiss.
            return true
        }

        // A fragment that is not a sheet, such as a page hosting sheets in its child manager, is
        // searched one level down; when nothing inside it is dismissed, the walk moves on to the
        // next fragment below.
        val isBackHandled = dismissTopFragment(context, fragment.childFragmentManager)

        if (isBackHandled) {
            return true
        }
    }
    // No fragment in this manager was dismissed; at the top level, the dismiss_page branch then
    // finishes the activity instead.
    return false
}

/**
 * Reads the action's payload as a list and keeps only its RefreshPagesData entries. Each
 * refreshPageType is matched to a page and the event is posted with refreshPageData cast to the
 * type that page takes; a failed cast posts null. Entries whose type is unknown or null are
 * skipped. The result is what handleAction returns for refresh_pages.
 */
fun handleRefreshPages(
    action: ActionItemData,
    refreshActionListener: RefreshActionListener?
): Boolean {
    // Only some types set this flag. An action whose entries are all wallet_cart, generic_listing,
    // gift_card_customisation_page or gift_card_cart still posts its refreshes but returns false.
    var refreshedAtLeastOnePage = false
    (action.actionData as? List<*>)?.filterIsInstance<RefreshPagesData>()?.forEach {
        // Types are matched on the exact string, so a different spelling or a null type has no
        // effect.
        when (it.refreshPageType) {
            "zomato_wallet_dashboard" -> {
                refreshedAtLeastOnePage = true
                EventBusPoster.postEvent(
                    WalletDashboardPage,
                    it.refreshPageData as? GenericRefreshData
                )
            }

            "wallet_cart" -> {
                EventBusPoster.postEvent(
                    WalletCartPage,
                    it.refreshPageData as? GenericRefreshData
                )
            }

            "wallet_kyc_form" -> {
                refreshedAtLeastOnePage = true
                // Unlike the other entries, the KYC form gets refreshPageData uncast.
                EventBusPoster.postEvent(CanonicalKeyEvent, it.refreshPageData)
            }

            "money_intro" -> {
                refreshedAtLeastOnePage = true
                EventBusPoster.postEvent(
                    MoneyIntroPage,
                    it.refreshPageData as? GenericRefreshData
                )
            }

            "generic_form_bottom_sheet" -> {
                refreshedAtLeastOnePage = true
                EventBusPoster.postEvent(
                    GenericFormBottomSheetRefreshEvent,
                    it.refreshPageData as? GenericFormBottomSheetData
                )
            }

            "generic_listing" -> {
                // The elvis fallback runs only when no listener was given, because a non-null
                // listener makes the safe call yield Unit. handleAction passes the context as the
                // listener when it implements RefreshActionListener; without one, a listing
                // refresh event is broadcast with no data.
                refreshActionListener?.refreshGenericData(it.refreshPageData as? GenericRefreshData)
                    ?: EventBusPoster.postEvent(GenericListingRefreshEvent, null)
            }

            "gift_card" -> {
                refreshedAtLeastOnePage = true
                // The gift card page gets its refresh event with no payload.
                EventBusPoster.postEvent(GiftCardPage, null)
            }

            "gift_card_customisation_page" -> {
                EventBusPoster.postEvent(
                    GiftCardCustomisationPage,
                    it.refreshPageData as? GenericRefreshData
                )
            }

            "gift_card_cart" -> {
                EventBusPoster.postEvent(
                    GiftCardCartPage,
                    it.refreshPageData as? GenericRefreshData
                )
            }

            "gift_card_claim_page" -> {
                refreshedAtLeastOnePage = true
                EventBusPoster.postEvent(
                    GiftCardBalanceEvents,
                    it.refreshPageData as? GenericRefreshData
                )
            }

            "money_selection" -> {
                refreshedAtLeastOnePage = true
                // The money selection sheet takes its own data type,
                // MoneySelectionBottomSheetData, rather than GenericRefreshData.
                EventBusPoster.postEvent(
                    MoneySelectionSheet,
                    it.refreshPageData as? MoneySelectionBottomSheetData
                )
            }
        }
    }
    // True when at least one flag-setting page type was present in the list.
    return refreshedAtLeastOnePage
}

/**
 * Shows WalletGenericFormBottomSheet under a fixed tag, but only on an AppCompatActivity that is
 * neither finishing nor destroyed; any other context does nothing. Both the form_bottom_sheet
 * payload branch and open_money_generic_bottom_sheet come here.
 */
fun showGenericFormBottomSheet(
    context: Context?,
    actionData: GenericFormBottomSheetData,
    serviceType: String
) {
    (context as? AppCompatActivity)
        ?.takeIf { it.isFinishing == false && it.isDestroyed == false }
        ?.apply {
            // Looking up the fixed tag keeps a second copy of the sheet from being stacked over
            // one that is already attached.
            val fragment =
                supportFragmentManager.findFragmentByTag("WalletGenericFormBottomSheet")
            // Example: with a sheet already added and shouldForceOpen false or null, nothing
            // happens; with shouldForceOpen true, another instance is shown on top.
            if (fragment?.isAdded != true || actionData.shouldForceOpen == true) {
                WalletGenericFormBottomSheet().apply {
                    arguments = Bundle().apply {
                        // The form data travels to the sheet as a Serializable under the
                        // init_model key of its arguments.
                        putSerializable("init_model", actionData)
                        // serviceType is written into the same argument bundle through
                        // putCommonsKitTag.
                        CommonsKitBottomSheetProviderFragment.putCommonsKitTag(this, serviceType)
                    }
                }.show(
                    supportFragmentManager,
                    "WalletGenericFormBottomSheet"
                )
            }
        }
}

/**
 * Handles one action and returns a flag. Every payload-type branch returns true, even when it did
 * nothing because the context was null or the activity was gone. False comes only from
 * refresh_pages when no flag-setting page was refreshed, or from an unmatched actionType while
 * returnFlag is true. onIntent is used only by the alert's dismiss handler.
 */
fun handleAction(
    context: Context?,
    data: ActionItemData?,
    actionCallback: ActionCallback? = null,
    onIntent: ((Intent) -> Unit)? = null,
    returnFlag: Boolean = false,
    serviceType: String
): Boolean {

    // Branches are tried in order and a payload takes the first type it matches. Null data or a
    // null payload goes to the else branch, where the actionType is null too, so it returns true
    // unless returnFlag is set.
    when (val actionData = data?.actionData) {
        is DeeplinkActionData -> {
            // Needs both a url and a context; without either, nothing happens and true is still
            // returned. The request code is passed on with the deeplink.
            actionData.url?.let {
                context?.let { context ->
                    DeeplinkHelper.handleDeeplink(
                        it,
                        context,
                        actionData.requestCode,
                        serviceType
                    )
                }
            }
        }

        is OpenKycFlowActionData -> {
            if (context != null) {
                // The activity is looked up from the context, and the KYC form activity is started
                // only while that activity is neither finishing nor destroyed.
                findActivity(context)
                    ?.takeIf { it.isFinishing == false && it.isDestroyed == false }
                    ?.apply {
                        (data?.actionData as? OpenKycFlowActionData)?.apply {
                            startActivity(Intent(context, BaseGenericFormActivity::class.java).apply {
                                // The commons tag goes in under KeyCommonsTag, the same extra key
                                // the FAQ branch uses.
                                putExtra("KeyCommonsTag", serviceType)
                                putExtra(BaseGenericFormActivity.OPEN_KYC_ACTION_DATA_KEY, actionData)
                            })
                        }
                    }
            }
        }

        is OtpBottomSheetData -> {
            (context as? FragmentActivity)
                ?.takeIf { it.isFinishing == false && it.isDestroyed == false }
                ?.let { fragmentActivity ->
                    BaseOTPBottomSheet().apply {
                        arguments = Bundle().apply {
                            // As with the form sheet, the OTP data is put under init_model and
                            // serviceType is tagged into the same bundle.
                            putSerializable("init_model", actionData)
                            CommonsKitBottomSheetProviderFragment.putCommonsKitTag(this, serviceType)
                        }
                    }.show(
                        fragmentActivity.supportFragmentManager,
                        "OTPBottomSheet"
                    )
                }
        }

        is GiftCardClaimResponseData -> {
            (context as? FragmentActivity)
                ?.takeIf { !(it.isFinishing && it.isDestroyed) }
                ?.let { fragmentActivity ->
                    if (data?.actionData is GiftCardClaimResponseData) {
                        // The outer check lets through an activity that is finishing but not yet
                        // destroyed; this inner check needs both flags false before the balance
                        // page is opened in claim_page mode with no init model.
                        fragmentActivity
                            .takeIf { it.isFinishing == false && it.isDestroyed == false }
                            ?.startActivity(
                                GiftCardBalanceActivity.IntentFactory.createIntent(
                                    fragmentActivity, null,
                                    "claim_page", serviceType
                                )
                            )
                    }
                }
        }

        is GenericBottomSheetData -> {
            (context?.findActivityFromContext() as? FragmentActivity)
                ?.takeIf { it.isFinishing == false && it.isDestroyed == false }
                ?.let { fragmentActivity ->
                    (data?.actionData as? GenericBottomSheetData)?.let {
                        fragmentActivity.apply {
                            // Unlike the OTP branch, which casts the context directly, this one
                            // finds the activity through findActivityFromContext before showing
                            // the sheet under GenericBottomSheetV2.
                            BaseGenericBottomSheet.newInstance(
                                it,
                                serviceType
                            ).show(supportFragmentManager, "GenericBottomSheetV2")
                        }
                    }
                }
        }

        is GenericFormBottomSheetData -> showGenericFormBottomSheet(
            context,
            actionData,
            serviceType
        )

        is WalletApiCallActionData -> (actionData as? ApiCallActionData)?.let { apiCallActionData ->
            val contextRef = WeakReference<com.zomato.commons.network.ApiResponseCallback<Any>>(null)
            // The action's relative url is appended to a fixed base; string concatenation turns a
            // null url into the text null.
            val url = "https://wallet-api.example/" + apiCallActionData.url
            // A service is created for each call, tagged with the serviceType's commons tag.
            val apiService =
                RetrofitHelper.createService(CommonsApiService::class.java, getTag(serviceType))
            val postBody = apiCallActionData.postBody
            val postParams = apiCallActionData.postParams
            // The encoding type must match this exact string for the form branches below; any
            // other value leads to the JSON or form-data branches.
            val isFormUrlEncoded =
                apiCallActionData.requestEncodingType == "application/x-www-form-urlencoded"
            val customData = apiCallActionData.customData
            val additionalPayload = apiCallActionData.additionalPayload
            val requestEncodingType = apiCallActionData.requestEncodingType
            // Builds one request body chosen by encoding type and by which of postParams and
            // postBody are set. Example: form mode with postParams p and additionalPayload {a: b}
            // sends the fields postback_params=p and a=b. Any exception while building, such as a
            // payload value that is not a String failing its cast or invalid JSON in postBody, is
            // logged and leaves call null, so nothing is sent.
            val call: Call<Any>? = try {
                if (isFormUrlEncoded && postParams != null) {
                    val builder = FormBody.Builder()
                    // In form mode postParams takes priority, and a postBody set alongside it is
                    // not read.
                    builder.add("postback_params", postParams)
                    additionalPayload?.forEach { (key, value) ->
                        builder.add(key as String, value as String)
                    }
                    apiService.postFormBody(url, builder.build())
                } else if (isFormUrlEncoded && postBody != null) {
                    val builder = FormBody.Builder()
                    // postBody is parsed into a map whose keys and values must be Strings; any
                    // other value throws here and is caught below.
                    ClickActionMapParser.parseMap(postBody, serviceType).forEach { (key, value) ->
                        builder.add(key as String, value as String)
                    }
                    additionalPayload?.forEach { (key, value) ->
                        builder.add(key as String, value as String)
                    }
                    apiService.postFormBody(url, builder.build())
                } else if (isFormUrlEncoded) {
                    // Form mode with neither postParams nor postBody sends only the additional
                    // payload, or an empty form when there is none.
                    val builder = FormBody.Builder()
                    additionalPayload?.forEach { (key, value) ->
                        builder.add(key as String, value as String)
                    }
                    apiService.postFormBody(url, builder.build())
                } else if (postParams != null && postBody == null) {
                    // JSON with postParams only: custom_data is parsed so that it goes out as a
                    // nested JSON value rather than as a string.
                    val map = HashMap<String, Any?>()
                    map["postback_params"] = postParams
                    if (customData != null) {
                        try {
                            map["custom_data"] = JsonParser().parse(customData)
                        } catch (e: JsonSyntaxException) {
                            // Malformed customData is logged when a communicator is set and then
                            // left out; the request is still sent without it.
                            if (WalletKit.communicator != null) {
                                CrashLogger.logException(e)
                            }
                        }
                    }
                    apiService.postJsonMap(url, map)
                } else if (postBody != null && postParams == null) {
                    // Here values are turned into text with toString, so non-String values are
                    // accepted, unlike in the other form branches. customData and
                    // additionalPayload are not added in this case.
                    if (requestEncodingType == "application/form-data") {
                        val map = ClickActionMapParser.parseMap(postBody, serviceType)
                        val builder = FormBody.Builder()
                        for (key in map.keys) {
                            builder.add(key as String, map[key].toString())
                        }
                        apiService.postFormBody(url, builder.build())
                    } else {
                        // An invalid postBody makes JSONObject throw, which the outer catch logs.
                        // Here customData is put as a plain string, not parsed as in the map
                        // branches.
                        val jsonObject = JSONObject(postBody)
                        if (customData != null) {
                            jsonObject.put("custom_data", customData)
                        }
                        additionalPayload?.forEach { (key, value) ->
                            jsonObject.put(key as String, value)
                        }
                        // The JSON object is sent as a raw request body with a UTF-8 JSON media
                        // type.
                        apiService.postRequestBody(
                            url,
                            jsonObject.toString()
                                .toRequestBody("application/json; charset=utf-8".toMediaType())
                        )
                    }
                } else if (postBody != null) {
                    // Both are set: postback_params is put first and postBody's entries are merged
                    // after it, so a postBody key named postback_params replaces it.
                    val map = HashMap<String, Any?>()
                    map["postback_params"] = postParams
                    ClickActionMapParser.parseMap(postBody, serviceType).forEach { (key, value) ->
                        map[key as String] = value
                    }
                    if (customData != null) {
                        try {
                            map["custom_data"] = JsonParser().parse(customData)
                        } catch (e: JsonSyntaxException) {
                            if (WalletKit.communicator != null) {
                                CrashLogger.logException(e)
                            }
                        }
                    }
                    apiService.postJsonMap(url, map)
                } else {
                    // Neither is set: the body is the additional payload alone, or an empty map.
                    val map = HashMap<String, Any?>()
                    additionalPayload?.forEach { (key, value) ->
                        map[key as String] = value
                    }
                    apiService.postJsonMap(url, map)
                }
            } catch (e: Exception) {
                // Logging happens only while WalletKit.communicator is set; either way the call
                // stays null.
                if (WalletKit.communicator != null) {
                    CrashLogger.logException(e)
                }
                null
            }
            // onStarted fires even when call is null and no request goes out.
            actionCallback?.onStarted()
            // The response is handled inside ClickActionWalletApiCallback, which gets the
            // callback, the action, the context, two false flags, serviceType and the empty weak
            // reference.
            call?.enqueue(
                ClickActionWalletApiCallback(
                    actionCallback,
                    apiCallActionData,
                    context,
                    false,
                    false,
                    serviceType,
                    contextRef
                )
            )
        }

        is ApiCallActionData -> {
            // Other API call actions go to ApiCallUtils; the weak activity reference is given only
            // when the context is itself an Activity.
            ApiCallUtils.callApi(
                getTag(serviceType),
                actionData,
                actionCallback,
                if (context is Activity) WeakReference(context) else null,
                context,
            )
        }

        is AlertData -> {
            // Shared flag: set when the dialog dispatches a button action, and read when the
            // dialog is dismissed.
            val actionHandled = Ref.BooleanRef()
            // The helper gets this call's arguments and runs the alert's dismiss action; it is
            // passed as onDismiss and also wrapped by the dismiss listener below.
            AlertDialogHelper(
                actionData as? AlertData,
                context,
                actionCallback,
                onIntent,
                returnFlag,
                serviceType
            ).let {
                // showAlertDialog may return null, in which case no dismiss listener is attached.
                AlertDialogUtils.showAlertDialog(
                    data = data?.actionData as? AlertData,
                    context = context,
                    actionHandler = AlertActionListener(context, actionCallback, serviceType),
                    onDismiss = it,
                    actionDispatcher = { _: Any? ->
                        actionHandled.element = true
                    },
                )?.apply {
                    // setOnDismissListener replaces any dismiss listener already on the dialog. A
                    // dismissal that follows a button tap skips the dismiss action, while back or
                    // an outside tap runs it.
                    setOnDismissListener(AlertDismissListener(ref = actionHandled, it))
                }
            }
        }

        is ShareActionData -> {
            context?.let { context ->
                (data?.actionData as? ShareActionData)?.apply {
                    // With an image, shareImage is used; both paths share text and url joined by a
                    // newline, so a null part shows up as the word null.
                    if (image != null) {
                        LegacyUtils.shareImage(
                            context,
                            "$text\n$url", image, trackingDataList
                        )
                    } else {
                        LegacyUtils.shareText(
                            context,
                            "$text\n$url",
                            imageUrl?.let {
                                // When cropping is skipped or imageUrl is empty, the URL is shared
                                // as is; otherwise width and height from two dimension resources
                                // are passed to buildImageUrl.
                                if (shouldSkipImageCrop == true || TextUtils.isEmpty(imageUrl)) it
                                else {
                                    val imageHeight = ResourceUtils.getDimensionPixelSize(
                                        R.dimen.menu_grid_item_image_height_new
                                    )
                                    val imageWidth = ResourceUtils.getDimensionPixelSize(
                                        R.dimen.menu_grid_item_image_width_new
                                    )
                                    h_2.b?.buildImageUrl(it, SimpleImageDimension(imageWidth, imageHeight))
                                }
                            },
                            null
                        )
                    }
                }
            }
        }

        is ToastActionData -> {
            (actionData as? ToastActionData)
                ?.let { it.message ?: it.title?.text }
                ?.takeIf { it.isNullOrBlank() == false }
                ?.let { toastMessage ->
                    context?.let { context ->
                        findActivity(context)
                            .takeIf { it?.isFinishing == false && it.isDestroyed == false }
                            ?.let {
                                // The message is preferred over the title text, and a blank result
                                // shows nothing. The toast is long only when durationType is LONG;
                                // anything else, null included, gives a short toast.
                                Toast.makeText(
                                    context,
                                    toastMessage,
                                    if ((actionData as? ToastActionData)?.durationType == ToastDuration.LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
                                ).show()
                            }
                    }

                    // Tracking does not depend on the toast: a non-blank message is tracked even
                    // when no toast showed because the activity was finishing or destroyed.
                    if (h_2.b != null) {
                        TrackingProvider.TrackingProviderDefaults.trackView(
                            AtomicInitConfig.config,
                            actionData as? ToastActionData,
                            null
                        )
                    }
                }
        }

        is GenericDialogData -> {
            ((context as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull())?.apply {
                // The dialog is shown on the child manager of the activity's last fragment; if the
                // context is not a FragmentActivity or it has no fragments, nothing is shown.
                GenericSnippetDialogFragment.Factory.newInstance(
                    actionData,
                    serviceType
                ).show(
                    childFragmentManager,
                    "GenericSnippetListFragment"
                )
            }
        }

        else -> {

            // Payloads of no known type are handled by their actionType string; each matched case
            // returns on its own.
            when (data?.actionType) {
                "open_money_faq" -> {
                    if (context != null) {
                        findActivity(context)
                            ?.takeIf { it.isFinishing == false && it.isDestroyed == false }
                            ?.apply {
                                val baseWalletKitPageData = data?.actionData as? BaseWalletKitPageData
                                // The type field of the postBody JSON becomes faq_type; a missing
                                // or non-String value is passed as null.
                                val postBody =
                                    baseWalletKitPageData?.postBody?.parseJsonMap()?.get("type")
                                startActivity(
                                    Intent(this, GenericFaqActivity::class.java).apply {
                                        putExtra("faq_type", postBody as? String)
                                        // The typed nulls pick the String and Serializable
                                        // putExtra overloads, so both FAQ parameter extras are
                                        // present but null.
                                        putExtra(
                                            "faq_params",
                                            null as String?
                                        )
                                        putExtra(
                                            "deeplink_faq_params",
                                            null as Serializable?
                                        )
                                        putExtra("KeyCommonsTag", serviceType)
                                    }
                                )
                            }
                    }
                    // True is returned even when there was no context or no live activity.
                    return true
                }

                "open_add_money" -> {
                    context?.let { context ->
                        findActivity(context)
                            ?.takeIf { it.isFinishing == false && it.isDestroyed == false }
                            ?.apply {
                                val baseWalletKitPageData =
                                    data?.actionData as? BaseWalletKitPageData
                                // The postBody map is copied into a HashMap, or an empty one when
                                // absent, and passed to the wallet screen opened on ADD_MONEY.
                                context.startActivity(
                                    ZWalletActivity.Launcher.newIntent(
                                        context,
                                        HashMap(
                                            (baseWalletKitPageData?.postBody?.parseJsonMap())
                                                ?: mapOf()
                                        ),
                                        ZWalletPageType.ADD_MONEY,
                                        serviceType
                                    )
                                )
                            }
                    }
                    return true
                }

                "open_gc_claim" -> {
                    val baseWalletKitPageData = data?.actionData as? BaseWalletKitPageData
                    context?.let { context ->
                        findActivity(context)
                            ?.takeIf { it.isFinishing == false && it.isDestroyed == false }
                            ?.apply {
                                // The init model takes the postBody map as deeplink query params,
                                // empty when absent, together with the page version.
                                val initModel =
                                    GiftCardBalanceActivity.InitModel(
                                        deeplinkQueryParams = HashMap(
                                            baseWalletKitPageData?.postBody?.parseJsonMap() ?: mapOf()
                                        ),
                                        pageVersion = baseWalletKitPageData?.pageVersion
                                    )
                                context.startActivity(
                                    GiftCardBalanceActivity.IntentFactory.createClaimIntent(
                                        context,
                                        initModel,
                                        serviceType
                                    )
                                )
                            }
                    }
                    return true
                }

                "download_and_share" -> {
                    val downloadFileAndShareActionData =
                        data?.actionData as? DownloadFileAndShareActionData
                    downloadFileAndShareActionData?.apply {
                        // Set before the download starts, so the helper handles the completed
                        // download.
                        shouldHandleDownloadCompleted = true
                        ClickActionHelper.downloadAndShare(context, this)
                    }
                    return true
                }

                "gift_card_claim_success" -> {
                    (data?.actionData as? ActionItemData)?.let {
                        // The nested action runs first and the claimed event is published
                        // afterwards, even when the payload is not an ActionItemData.
                        handleAction(
                            context,
                            it,
                            serviceType = serviceType
                        )
                    }
                    EventBus.publish(Event(GiftCardClaimedEvent))
                    return true
                }

                "send_back_result" -> {
                    (data?.actionData as? ActionItemData)?.let {
                        // Only forwards the nested action; actionCallback is not passed on.
                        handleAction(
                            context,
                            it,
                            serviceType = serviceType
                        )
                    }
                    return true
                }

                "dismiss_page" -> {
                    // When dismissInBackstack is true, the newest live activity tracked by the
                    // communicator is used instead of the given context.
                    val dismissActionItemDataInBackstack =
                        (data?.actionData as? DismissActionItemData)?.dismissInBackstack == true
                    if (dismissActionItemDataInBackstack) {
                        WalletKit.communicator?.apply {
                            // Picks the last entry whose referent is a non-null Activity that is
                            // neither finishing nor destroyed; when none exists, nothing is
                            // dismissed.
                            weakReferenceArray.lastOrNull {
                                it.get() != null && (it.get() as? Activity)?.isFinishing == false && (it.get() as? Activity)?.isDestroyed == false
                            }?.apply {
                                val activity = get()!! as Activity
                                // Here the top sheet is closed, or the activity finished, before
                                // the nested action runs with that activity as its context.
                                if (!dismissTopFragment(activity, null)) {
                                    (activity as? AppCompatActivity)?.finish()
                                }
                                (data?.actionData as? ActionItemData)?.let {
                                    handleAction(
                                        activity,
                                        it,
                                        serviceType = serviceType
                                    )
                                }
                            }
                        }
                    } else {
                        (data?.actionData as? ActionItemData)?.let {
                            // In this path the order is reversed: the nested action runs first,
                            // then the top sheet of the given context is closed or the activity
                            // finished.
                            handleAction(
                                context,
                                it,
                                serviceType = serviceType
                            )
                        }
                        if (!dismissTopFragment(context, null)) {
                            (context as? AppCompatActivity)?.finish()
                        }
                    }
                    return true
                }

                "refresh_pages" -> {
                    // data is non-null here because its actionType matched. The context doubles as
                    // the refresh listener when it implements RefreshActionListener.
                    return handleRefreshPages(data!!, context as? RefreshActionListener)
                }

                "action_list" -> {
                    (data?.actionData as? List<*>)?.forEach {
                        if (it is ActionItemData) {
                            // Nested actions run in list order with the same callback; entries of
                            // other types are skipped and their results are ignored.
                            handleAction(context, it, actionCallback, serviceType = serviceType)
                        }
                    }
                    return true
                }

                "open_money_generic_bottom_sheet" -> {
                    (data?.actionData as? GenericFormBottomSheetData)?.let {
                        // Opens the same sheet as the GenericFormBottomSheetData branch, for
                        // payloads sent under this action type.
                        showGenericFormBottomSheet(context, it, serviceType)
                    }
                    return true
                }
            }

            // Action type not handled here
            if (returnFlag) {
                // With returnFlag set, an unmatched actionType reports false; payloads of a known
                // type never reach this point.
                return false
            }
        }
    }
    // Every payload-type branch, and the else branch without returnFlag, ends here with true.
    return true
}

/**
 * Runs an alert's dismiss action, when it has one, with the same arguments as the action that
 * opened the alert.
 */
private class AlertDialogHelper(
    private val alertData: AlertData?,
    private val context: Context?,
    private val actionCallback: ActionCallback?,
    private val onIntent: ((Intent) -> Unit)?,
    private val returnFlag: Boolean,
    private val serviceType: String
) : (Any?) -> Unit {
    /**
     * The dialog argument is ignored; the dismiss action is handled with all of the original
     * arguments, onIntent and returnFlag included.
     */
    override fun invoke(dialog: Any?) {
        alertData?.dismissAlertAction?.clickAction?.let {
            handleAction(context, it, actionCallback, onIntent, returnFlag, serviceType)
        }
    }
}

/** Button handler of an alert: a tapped button's click action is handled as any other wallet action. */
private class AlertActionListener(
    private val context: Context?,
    private val actionCallback: ActionCallback?,
    private val serviceType: String
) : (ButtonData) -> Unit {
    /**
     * onIntent and returnFlag are not passed on, so the button's action runs with their defaults.
     */
    override fun invoke(buttonData: ButtonData) {
        handleAction(context, buttonData.clickAction, actionCallback, serviceType = serviceType)
    }
}

/** Runs the alert's dismiss handling only when the dialog went away without a button press. */
private class AlertDismissListener(
    private val ref: Ref.BooleanRef,
    private val onDismiss: AlertDialogHelper
) : DialogInterface.OnDismissListener {
    /**
     * ref.element is true once a button action was dispatched, and then the dismiss action is
     * skipped.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        if (!ref.element) onDismiss.invoke(dialog)
    }
}
