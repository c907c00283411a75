/*
 * Turns server-driven ActionItemData into work inside the payments flow. That work is launching
 * payment screens for a result, returning a chosen payment instrument to the calling screen,
 * showing popups, dialogs and bottom sheets, publishing EventBus events, and handing actions to
 * the SDK communicator. handleAction picks a branch first by the runtime type of actionData and
 * then by the actionType string, and several branches call handleAction again for nested actions.
 * Instrument selections end in setResultAndFinish, which puts the instrument in an extra keyed by
 * a payment-method string, sets RESULT_OK and finishes the activity. dismissFragments closes the
 * topmost bottom sheet, and "dismiss_page" falls back to finishing the activity when it closes
 * nothing.
 */
package payments.zomato.paymentkit.clickActions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.baseClasses.BackPressHandler
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.utils.AppThemeUtils
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ActivityUtils
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.action.DismissActionItemData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.actions.DismissWithResultActionData
import payments.zomato.paymentkit.actions.PaymentsClientActionData
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.banksv2.BankOptionsActivity
import payments.zomato.paymentkit.banksv2.BankTypes
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.cards.addcard.ZomatoAddCardActivity
import payments.zomato.paymentkit.cards.editcard.ZomatoRenameCardActivity
import payments.zomato.paymentkit.cards.editcard.model.CardEditModel
import payments.zomato.paymentkit.cards.utils.ZCardUtils
import payments.zomato.paymentkit.common.PaymentMethodType
import payments.zomato.paymentkit.common.PaymentsFragmentContainerActivity
import payments.zomato.paymentkit.common.PaymentsHost
import payments.zomato.paymentkit.creditlinewallet.view.CreditLineWalletSignUpActivity
import payments.zomato.paymentkit.genericsheet.PaymentGenericBottomSheet
import payments.zomato.paymentkit.genericsheet.data.PaymentGenericBottomSheetData
import payments.zomato.paymentkit.genericsheet.data.PaymentGenericBottomSheetInitModel
import payments.zomato.paymentkit.paymentdetails.LinkAmazonPayWalletData
import payments.zomato.paymentkit.paymentdetails.ReloadPaymentScreenData
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils.ResultData
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.popup.PaymentsPopupType1Data
import payments.zomato.paymentkit.popup.PopupButtonHandler
import payments.zomato.paymentkit.popup.PopupCancelListener
import payments.zomato.paymentkit.popup.PopupPositiveClickListener
import payments.zomato.paymentkit.popup.PopupViewHolder
import payments.zomato.paymentkit.paymentszomato.model.PaymentEvents
import payments.zomato.paymentkit.paymentszomato.model.PaymentsEventKey
import payments.zomato.paymentkit.paymentszomato.model.ReloadPaymentScreenEvents
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.AmazonPayHelper
import payments.zomato.paymentkit.wallets.ZWallet
import payments.zomato.paymentkit.webview.OpenPaymentsWebviewData
import payments.zomato.paymentkit.webview.PaymentWebviewActivity

import ticketnew.android.ui.R

/**
 * Holds no fields of its own; each call works on the context and data passed in plus shared
 * objects such as PaymentSdk, EventBus and the fragment managers.
 */
object ClickActionHandler {

    // Dismisses the topmost bottom sheet found in the fragment tree; returns true when one was dismissed
    fun dismissFragments(context: Context?, fragmentManager: FragmentManager? = null): Boolean {
        // Only an AppCompatActivity has its fragment tree walked; any other context, including
        // null, returns false at once.
        val appCompatActivity = context as? AppCompatActivity ?: return false
        // Fragments are walked newest-first, so the most recently added sheet is the one
        // considered; recursive calls pass a child fragment manager instead of the activity's own.
        for (fragment in (fragmentManager ?: appCompatActivity.supportFragmentManager).fragments.asReversed()) {
            // When the activity is both finishing and destroyed the walk stops and reports true,
            // so a caller such as "dismiss_page" does not go on to finish it.
            if (appCompatActivity.isFinishing && appCompatActivity.isDestroyed) return true
            when (fragment) {
                is BottomSheetDialogFragment -> {
                    // Sheets nested inside this one are tried first, so an inner sheet is closed
                    // before its parent.
                    val isInnerFragmentsDismissed = dismissFragments(context, fragment.childFragmentManager)
                    // A sheet that implements BackPressHandler gets handleBack called here even
                    // when an inner sheet was already dismissed.
                    val isBackHandled = (fragment as? BackPressHandler)?.handleBack() ?: false
                    if (!isInnerFragmentsDismissed) {
                        // With nothing dismissed inside, the sheet stays open and false is
                        // returned if it handled back itself or still hosts child fragments; only
                        // a sheet with neither is dismissed.
                        if (isBackHandled || fragment.childFragmentManager.fragments.isNotEmpty()) return false
                        else fragment.dismiss()
                    }
                    // Reaching a bottom sheet always ends the walk at this level, so fragments
                    // added before it are never examined.
                    return true
                }
                else -> if (dismissFragments(context, fragment.childFragmentManager)) return true
            }
        }
        // No bottom sheet was found anywhere in this fragment tree.
        return false
    }

    /**
     * Returns false only when actionData matches none of the typed branches, actionType matches
     * none of the strings, and failOnUnhandled is set. A known data type with an unknown
     * actionType, say a ZCard with "foo", does nothing and still returns true. The same holds for
     * any branch whose activity turned out to be finishing or destroyed.
     */
    fun handleAction(
        context: Context?,
        actionItemData: ActionItemData?,
        actionCallback: ActionCallback? = null,
        onResult: ((Intent?) -> Unit)? = null,
        failOnUnhandled: Boolean = false,
    ): Boolean {
        // Type wins over actionType: an actionType such as "dismiss_page" is ignored when the data
        // is, for example, a ZWallet. A null actionItemData lands in the final else with a null
        // actionType.
        when (val data = actionItemData?.actionData) {
            is Subtype -> when (actionItemData?.actionType) {
                "add_card" -> {
                    // This liveness guard repeats through the method. A context that is not an
                    // Activity, or one that is finishing or destroyed, becomes null, and the apply
                    // block below is skipped, so nothing is launched.
                    var activity = context as? Activity
                    activity = if (activity != null && !activity.isFinishing and !activity.isDestroyed) activity else null
                    activity?.apply {
                        val bundle = Bundle()
                        // The whole Subtype travels under "subtype"; when opened from the manage
                        // page, two string flags are added as well.
                        bundle.putSerializable("subtype", data)
                        if (data.pageType == PaymentOptionsPageType.MANAGE) {
                            bundle.putString("source", "accounts_page")
                            bundle.putString("payment_settings_page", "1")
                        }
                        val bankIntent = Intent(this, ZomatoAddCardActivity::class.java)
                        bankIntent.putExtras(bundle)
                        // Request code 7 comes back to this activity's onActivityResult, which
                        // tells this launch apart from the others here (3, 4, 5, 6, 8 and 1234).
                        startActivityForResult(bankIntent, 7)
                    }
                }
                "open_netbanking_page" -> {
                    var activity = context as? Activity
                    activity = if (activity != null && !activity.isFinishing and !activity.isDestroyed) activity else null
                    activity?.apply {
                        val netBankingBundle = Intent(this, BankOptionsActivity::class.java)
                        // Unknown types fall back to NETBANKING. apply returns the enum unchanged
                        // and only records an SDKInvalidBankType event carrying the raw type.
                        netBankingBundle.putExtra("bank_type", when (data.type) {
                            "netbanking" -> BankTypes.NETBANKING
                            "bank_transfer" -> BankTypes.BANK_TRANSFER
                            else -> BankTypes.NETBANKING.apply {
                                PaymentTracker.trackEvent("SDKInvalidBankType", data.type)
                            }
                        })
                        // Results of the bank options screen come back under request code 3.
                        startActivityForResult(netBankingBundle, 3)
                    }
                }
                "select_generic_payment_option" -> setResultAndFinish(context, ResultData(data, "generic_payment_method"), onResult)
            }
            is ZCard -> when (actionItemData?.actionType) {
                "select_card" -> setResultAndFinish(context, ResultData(data, "saved_card"), onResult)
                "rename_card" -> {
                    // The card's id, last four digits and name are serialised by ZCardUtils into
                    // one JSON string passed as "edit_card_request".
                    val cardEditModel = CardEditModel(data.cardId, data.lastFourDigits, data.cardName)
                    val jsonObject = ZCardUtils.jsonToString(cardEditModel, CardEditModel::class.java)
                    var activity = context as? Activity
                    activity = if (activity != null && !activity.isFinishing and !activity.isDestroyed) activity else null
                    activity?.apply {
                        val bankIntent = Intent(this, ZomatoRenameCardActivity::class.java)
                        bankIntent.putExtra("edit_card_request", jsonObject)
                        // The rename result returns under request code 6.
                        startActivityForResult(bankIntent, 6)
                    }
                }
            }
            is ZWallet -> when (actionItemData?.actionType) {
                "add_money" -> {
                    var activity = context as? Activity
                    activity = if (activity != null && !activity.isFinishing and !activity.isDestroyed) activity else null
                    activity?.apply {
                        val bundle = Intent(this, PaymentsFragmentContainerActivity::class.java)
                        val fragmentBundle = Bundle()
                        // Only the boolean flag and the serialised wallet are sent.
                        // "recharge_topup_wallet" below sends the same pair, but to
                        // TopUpWalletActivity with request code 4 instead of 5.
                        fragmentBundle.putBoolean("ExternalWalletRechargeFragment", true)
                        fragmentBundle.putSerializable("wallet", data)
                        bundle.putExtras(fragmentBundle)
                        startActivityForResult(bundle, 5)
                    }
                }
                "recharge_topup_wallet" -> {
                    var activity = context as? Activity
                    activity = if (activity != null && !activity.isFinishing and !activity.isDestroyed) activity else null
                    activity?.apply {
                        val bundle = Intent(this, TopUpWalletActivity::class.java)
                        val fragmentBundle = Bundle()
                        fragmentBundle.putBoolean("ExternalWalletRechargeFragment", true)
                        fragmentBundle.putSerializable("wallet", data)
                        bundle.putExtras(fragmentBundle)
                        startActivityForResult(bundle, 4)
                    }
                }
                "select_wallet" -> setResultAndFinish(context, ResultData(data, "linked_wallet"), onResult)
            }
            is ZBank -> if (actionItemData?.actionType == "select_netbanking") {
                // The bank's type picks the result key: "netbanking" returns under "saved_bank"
                // and "bank_transfer" under "bank_transfer".
                val paymentMethod = when (data.type) {
                    "netbanking" -> "saved_bank"
                    "bank_transfer" -> "bank_transfer"
                    else -> ""
                }
                // For example, a ZBank of type "netbanking" ends as an extra keyed "saved_bank" on
                // a RESULT_OK intent, and the activity finishes.
                setResultAndFinish(context, ResultData(data, paymentMethod), onResult)
            }
            is ZUpi -> if (actionItemData?.actionType == "select_upi_option")
                // UPI, UPI collect and pay-on-delivery each act only with their own actionType;
                // any other type does nothing and returns true.
                setResultAndFinish(context, ResultData(data, "upi_data"), onResult)
            is ZUPICollect -> if (actionItemData?.actionType == "select_upi_collect")
                setResultAndFinish(context, ResultData(data, "upi_collect"), onResult)
            is ZPayOnDelivery -> if (actionItemData?.actionType == "select_pay_later")
                setResultAndFinish(context, ResultData(data, "saved_pay_on_delivery"), onResult)
            is LinkAmazonPayWalletData -> {
                // walletType is read once and used both to pick the Amazon Pay type and in error
                // tracking.
                val walletType = data.walletType
                var activity = context as? Activity
                activity = if (activity != null && !activity.isFinishing and !activity.isDestroyed) activity else null
                // The link flow starts only for a live activity and only when
                // PaymentSdk.amazonPayApiKey is set and non-empty; otherwise nothing is tracked or
                // started.
                activity?.let { validActivity ->
                    PaymentSdk.amazonPayApiKey?.takeIf { it.isNotEmpty() }?.let {
                        PaymentTracker.trackEvent("AmazonPaySDKLinkFlowStarted")
                        // A failure while starting the flow is caught, and handleAction still
                        // returns true. The AmazonPayError case and the generic case record the
                        // same event with the stack trace and report the error with the wallet
                        // type.
                        try {
                            com.amazon.android.amazonpay.api.b_2.d(validActivity, it, AmazonPayHelper.getAmazonPayType(walletType))
                        } catch (e: AmazonPayError) {
                            PaymentTracker.trackEvent("SDKAmazonPayLinkFlowIntentFailed", stackTrace = Log.getStackTraceString(e))
                            PaymentTracker.trackAmazonPayLinkError(walletType, e)
                        } catch (e: Exception) {
                            PaymentTracker.trackEvent("SDKAmazonPayLinkFlowIntentFailed", stackTrace = Log.getStackTraceString(e))
                            PaymentTracker.trackAmazonPayLinkError(walletType, e)
                        }
                    }
                }
            }
            is PaymentsPopupType1Data -> {
                // popupData is data cast again, and the null check below covers that cast.
                val popupData = actionItemData?.actionData as? PaymentsPopupType1Data
                // Popup buttons run their click actions through handleAction with the same
                // callback, but without onResult or failOnUnhandled.
                val actionHandler: (ActionItemData?) -> Unit = { handleAction(context, it, actionCallback) }
                // Nothing is shown unless the context is non-null, resolves to an activity that
                // ActivityUtils accepts, and the popup data is present.
                if (context != null && !ActivityUtils.isActivityInvalid(ViewUtils.getActivity(context)) && popupData != null) {
                    // The layout is inflated with a context themed by PaymentsAppTheme, while the
                    // dialog builder gets the plain context.
                    val view = LayoutInflater.from(AppThemeUtils.getThemedContext(R.style.PaymentsAppTheme, context))
                        .inflate(R.layout.payments_popup_type_1, null, false)
                    val builder = AlertDialog.Builder(context)
                    builder.setView(view)
                    builder.setOnCancelListener(PopupCancelListener(null))
                    val dialog = builder.create()
                    // A colour of 0 is fully transparent, so the window paints no background of
                    // its own behind the inflated layout.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    // PopupButtonHandler gets the dialog and a lambda that unwraps each item's
                    // clickAction into actionHandler.
                    val viewHolder = PopupViewHolder(view, PopupButtonHandler(context, dialog, { actionHandler(it?.clickAction) }, popupData))
                    dialog.setCancelable(true)
                    ViewUtils.setTextData(
                        viewHolder.titleView,
                        ZTextData.create(24, popupData.title, defaultColor = R.color.sushi_grey_600)
                    )
                    ViewUtils.setTextData(
                        viewHolder.subtitleView,
                        ZTextData.create(58, popupData.subtitleData, defaultColorAttr = R.attr.color_text_default)
                    )
                    viewHolder.separator1View.visibility =
                        if (popupData.separator1Visibility != null) View.VISIBLE else View.GONE

                    val positiveAction = popupData.positiveAction
                    val positiveButton = viewHolder.positiveButton
                    val separator2 = viewHolder.separator2View
                    if (positiveAction != null) {
                        positiveButton?.visibility = View.VISIBLE
                        // Separator 2 appears only together with a positive button and defaults to
                        // visible when separator2Visibility is null.
                        separator2?.visibility = if (popupData.separator2Visibility ?: true) View.VISIBLE else View.GONE
                        ZButton.setButtonData(positiveButton, positiveAction)
                        // Positive clicks go through PopupPositiveClickListener; negative clicks
                        // below go to the view holder's communicator.
                        positiveButton?.setOnClickListener(PopupPositiveClickListener(viewHolder, popupData, positiveAction))
                    } else {
                        // Without a positive action, the button and the second separator are both
                        // hidden.
                        positiveButton?.visibility = View.GONE
                        separator2?.visibility = View.GONE
                    }

                    val negativeAction = popupData.negativeAction
                    val negativeButton = viewHolder.negativeButton
                    if (negativeAction != null) {
                        negativeButton?.visibility = View.VISIBLE
                        ZButton.setButtonData(negativeButton, negativeAction)
                        negativeButton?.setOnClickListener {
                            viewHolder.communicator.onSecondaryButtonClick(negativeAction)
                        }
                    } else {
                        negativeButton?.visibility = View.GONE
                    }

                    val verticalSubtitles = popupData.verticalSubtitles
                    val subtitlesContainer = viewHolder.verticalSubtitlesContainer
                    if (verticalSubtitles != null) {
                        subtitlesContainer.visibility = View.VISIBLE
                        // Each subtitle becomes a horizontal row made of an optional top-aligned
                        // icon and then an optional title; rows are appended in list order.
                        verticalSubtitles.forEachIndexed { index, item ->
                            val itemLayout = LinearLayout(viewHolder.context)
                            itemLayout.orientation = LinearLayout.HORIZONTAL
                            val itemLayoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // Rows after the first get a top margin of sushi_spacing_base, so the
                            // spacing falls between rows and not above the first one.
                            if (index > 0) {
                                itemLayoutParams.setMargins(
                                    0, itemLayout.resources.getDimension(R.dimen.sushi_spacing_base).toInt(), 0, 0
                                )
                            }
                            itemLayout.layoutParams = itemLayoutParams
                            // A null item, or one with neither icon nor title, still adds an empty
                            // row.
                            item?.iconData?.let { iconData ->
                                val iconView = ZIconFontTextView(viewHolder.context)
                                val iconParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                iconParams.gravity = Gravity.TOP
                                iconView.layoutParams = iconParams
                                ViewUtils.setIconData(iconView, iconData)
                                itemLayout.addView(iconView)
                            }
                            item?.titleData?.let { titleData ->
                                val titleView = ZTextView(viewHolder.context)
                                val titleParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                // The title's left margin of sushi_spacing_macro is applied
                                // whether or not an icon precedes it.
                                titleParams.setMargins(
                                    titleView.resources.getDimension(R.dimen.sushi_spacing_macro).toInt(), 0, 0, 0
                                )
                                titleView.layoutParams = titleParams
                                ViewUtils.setTextData(
                                    titleView,
                                    ZTextData.create(22, titleData, defaultColor = R.color.sushi_grey_700)
                                )
                                itemLayout.addView(titleView)
                            }
                            subtitlesContainer.addView(itemLayout)
                        }
                    } else {
                        subtitlesContainer.visibility = View.GONE
                    }

                    // Impressions are tracked through AtomicInitConfig only when
                    // AtomicContextHolder.uiKitInterface is set.
                    val trackingProvider = if (AtomicContextHolder.uiKitInterface != null) AtomicInitConfig else null
                    trackingProvider?.trackImpression(popupData)

                    dialog.show()
                    // The width is changed after show(); copyFrom keeps the window's other
                    // attributes, so only the width differs.
                    val layoutParams = WindowManager.LayoutParams()
                    layoutParams.copyFrom(dialog.window?.attributes)
                    // The popup takes 80% of the screen width; for example, a 1080 px screen gives
                    // 864 px.
                    layoutParams.width = (ViewUtils.getScreenWidth(context) * 0.8).toInt()
                    dialog.window?.attributes = layoutParams
                }
            }
            is OpenPaymentsWebviewData -> {
                // The activity is resolved through ViewUtils.getActivity instead of a direct cast,
                // and is dropped when it is finishing or destroyed.
                val activity = ViewUtils.getActivity(context)
                val activityToLaunch = activity?.let {
                    if (!it.isFinishing and !it.isDestroyed) it else null
                }

                activityToLaunch?.apply {
                    val bundle = Intent(this, PaymentWebviewActivity::class.java)
                    val fragmentBundle = Bundle()
                    // The checkout and response URLs are the only extras; each is null if the cast
                    // fails. The result returns under request code 1234.
                    fragmentBundle.putString("checkout_url", (actionItemData?.actionData as? OpenPaymentsWebviewData)?.checkoutUrl)
                    fragmentBundle.putString("response_url", (actionItemData?.actionData as? OpenPaymentsWebviewData)?.responseUrl)
                    bundle.putExtras(fragmentBundle)
                    startActivityForResult(bundle, 1234)
                }
            }
            is GenericBottomSheetData -> {
                // A generic bottom sheet needs a FragmentActivity; it is shown with source
                // "payments" under the tag "GenericBottomSheetV2".
                val activity = context?.let { ViewUtils.getActivity(it) } as? FragmentActivity
                activity?.takeIf { !activity.isFinishing && !activity.isDestroyed }?.let {
                    (actionItemData?.actionData as? GenericBottomSheetData)?.let { genericBottomSheetData ->
                        BaseGenericBottomSheet.newInstance(genericBottomSheetData, "payments")
                            .show(it.supportFragmentManager, "GenericBottomSheetV2")
                    }
                }
            }
            is AlertData -> {
                val alertData = actionItemData?.actionData as? AlertData
                // Actions from the alert's buttons run through handleAction with no callback.
                val actionHandler: (ActionItemData?) -> Unit = { handleAction(context, it) }
                val onDismiss: (Any?) -> Unit = {
                    (data as? ActionItemData)?.let { handleAction(context, it) }
                }
                if (context != null) {
                    val activity = ViewUtils.getActivity(context)
                    // The dialog is created only when the context resolves to an activity that is
                    // neither finishing nor destroyed.
                    if (activity != null && !activity.isFinishing and !activity.isDestroyed) {
                        AlertDialogUtils.createAlertDialog(alertData, context, actionHandler, null, onDismiss, null)
                    }
                }
            }
            else -> when (actionItemData?.actionType) {
                "action_list" -> (data as? List<*>)?.apply {
                    // Entries run in list order with the same callback; entries that are not
                    // ActionItemData are skipped, an empty list does nothing, and nested return
                    // values are ignored.
                    forEach {
                        if (it is ActionItemData) {
                            handleAction(context, it, actionCallback)
                        }
                    }
                }
                "dismiss_page" -> if ((actionItemData as? DismissActionItemData)?.dismissInBackstack == true) {
                    PaymentSdk.communicator?.let { communicator ->
                        communicator.getWeakContexts().asReversed().run {
                            // Reversing the weak references makes the newest one win; cleared
                            // references and finishing or destroyed activities are skipped.
                            firstOrNull { weakContext ->
                                weakContext.get() != null &&
                                    (weakContext.get() as Activity?)?.isFinishing == false &&
                                    (weakContext.get() as Activity?)?.isDestroyed == false
                            }
                        }?.let { reference ->
                            val latestActivityContext = reference.get()!! as Activity
                            // The topmost sheet in that activity is closed; only if none was
                            // closed is the activity itself finished, when it is an
                            // AppCompatActivity.
                            if (!dismissFragments(latestActivityContext)) {
                                (latestActivityContext as? AppCompatActivity)?.finish()
                            }
                            (actionItemData.actionData as? ActionItemData)?.let {
                                // Here the nested action runs after the dismissal and against the
                                // found activity; the default path below runs it first, against
                                // the given context.
                                handleAction(latestActivityContext, it)
                            }
                        }
                    }
                } else {
                    (actionItemData.actionData as? ActionItemData)?.let { handleAction(context, it) }
                    // The nested action has already run, and then the topmost sheet or the whole
                    // activity is closed.
                    if (!dismissFragments(context)) {
                        (context as? AppCompatActivity)?.finish()
                    }
                }
                "payments_api_call_on_tap" -> PaymentsApiCallHelper.triggerNetworkCall(
                    data as? ApiCallActionData, context, actionCallback
                )
                "open_payment_generic_bottom_sheet" -> {
                    // The payments sheet opens only for a live FragmentActivity and only when data
                    // is PaymentGenericBottomSheetData, under the tag "PaymentGenericBottomSheet".
                    val activity = ViewUtils.getActivity(context) as? FragmentActivity
                    activity?.takeIf { !activity.isFinishing and !activity.isDestroyed }?.let {
                        (data as? PaymentGenericBottomSheetData)?.apply {
                            PaymentGenericBottomSheet.newInstance(PaymentGenericBottomSheetInitModel(this)).show(
                                it.supportFragmentManager, "PaymentGenericBottomSheet"
                            )
                        }
                    }
                }
                "delegate_action_to_client" -> {
                    var activity = context as? Activity
                    activity = if (activity != null && !activity.isFinishing and !activity.isDestroyed) activity else null
                    // The client action goes to PaymentSdk.communicator only for a live activity;
                    // a null communicator or other data type does nothing.
                    activity?.let { validActivity ->
                        var activityToLaunch = context as? Activity
                        activityToLaunch = if (activityToLaunch != null && !activityToLaunch.isFinishing and !activityToLaunch.isDestroyed) activityToLaunch else null
                        activityToLaunch?.let {
                            if (actionItemData == null) return@let
                            // When the interactionId is "payments_page" and the activity is a
                            // PaymentsHost with an eventSource, that source is subscribed to
                            // PaymentsEventKey before the action is delegated.
                            actionItemData.interactionId?.let { interactionId ->
                                (it as? PaymentsHost)?.eventSource?.let { eventSource ->
                                    if (interactionId == "payments_page") {
                                        EventBus.subscribe(PaymentsEventKey, eventSource)
                                    }
                                }
                            }
                        }

                        (actionItemData?.actionData as? PaymentsClientActionData)?.let { clientActionData ->
                            PaymentSdk.communicator?.onClientActionPerformed(validActivity, clientActionData)
                        }
                    }
                }
                "auth" -> {
                    var activity = context as? Activity
                    activity = if (activity != null && !activity.isFinishing and !activity.isDestroyed) activity else null
                    activity?.apply {
                        // Authentication is handed to the communicator with the live activity;
                        // nothing happens without one.
                        PaymentSdk.communicator?.onTapAuth(this)
                    }
                }
                "dismiss_with_result" -> {
                    val postBody = (actionItemData.actionData as? DismissWithResultActionData)?.postBody
                    val paymentInstrument = (actionItemData.actionData as? DismissWithResultActionData)?.paymentInstrument
                    // The instrument's defaultObject maps to the same result keys as the selection
                    // branches above, so a ZWallet returns under "linked_wallet" either way.
                    val theData = paymentInstrument?.defaultObject as? PaymentMethodType
                    val resultData = when (theData) {
                        is ZCard -> ResultData(theData, "saved_card")
                        is ZPayOnDelivery -> ResultData(theData, "saved_pay_on_delivery")
                        is ZUPICollect -> ResultData(theData, "upi_collect")
                        is ZUpi -> ResultData(theData, "upi_data")
                        is ZBank -> ResultData(
                            theData, when (theData.type) {
                                "netbanking" -> "saved_bank"
                                "bank_transfer" -> "bank_transfer"
                                else -> ""
                            }
                        )
                        is ZWallet -> ResultData(theData, "linked_wallet")
                        is Subtype -> ResultData(theData, "generic_payment_method")
                        else -> null
                    }
                    var activity = context as? Activity
                    activity = if (activity != null && !activity.isFinishing and !activity.isDestroyed) activity else null
                    activity?.apply {
                        val intent = Intent()
                        // post_body is added only when present. With no recognised instrument,
                        // resultData is null and the intent carries at most post_body.
                        postBody?.let { intent.putExtra("post_body", it) }
                        resultData?.apply {
                            intent.putExtra(paymentMethod, paymentMethodData)
                        }
                        setResult(Activity.RESULT_OK, intent)
                        // Unlike setResultAndFinish, no onResult listener is called here.
                        finish()
                    }
                }
                "send_back_result" -> {
                    (actionItemData.actionData as? ActionItemData)?.let {
                        // The wrapped action runs with the same context but without the callback.
                        handleAction(context, it)
                    }
                }
                "reload_payment_screen" -> {
                    val reloadPaymentScreenData = actionItemData.actionData as? ReloadPaymentScreenData
                    // The reload event is published under ReloadPaymentScreenEvents even when the
                    // cast fails and the payload is null.
                    EventBus.publish(Event(ReloadPaymentScreenEvents, reloadPaymentScreenData))
                }
                "open_credit_line_page" -> {
                    var activity = context as? Activity
                    activity = if (activity != null && !activity.isFinishing and !activity.isDestroyed) activity else null
                    activity?.apply {
                        // The credit line sign-up result returns under request code 8.
                        startActivityForResult(Intent(this, CreditLineWalletSignUpActivity::class.java), 8)
                    }
                }
                "refresh_payment_generic_bottom_sheet" -> {
                    // data is published under PaymentEvents as it is, with no type check.
                    EventBus.publish(Event(PaymentEvents, data))
                }
                else -> if (failOnUnhandled) return false
            }
        }
        // Every path except an unmatched actionType with failOnUnhandled set reaches this line.
        return true
    }

    /** Runs [actionItemData] as [handleAction] does, with no callback and no result listener. */
    @JvmStatic
    fun handleClickAction(context: Context?, actionItemData: ActionItemData?): Boolean =
        handleAction(context, actionItemData)

    /**
     * The instrument goes in as an extra keyed by data.paymentMethod; for example,
     * ResultData(card, "saved_card") yields the extra "saved_card" holding the card. If the
     * context is not a live activity, nothing happens, and onResult is not called either.
     */
    fun setResultAndFinish(context: Context?, data: ResultData, onResult: ((Intent?) -> Unit)?) {
        var activity = context as? Activity
        activity = if (activity != null && !activity.isFinishing and !activity.isDestroyed) activity else null
        activity?.apply {
            val intent = Intent()
            intent.putExtra(data.paymentMethod, data.paymentMethodData)
            // onResult receives the same intent before setResult, so any extras it adds become
            // part of the returned result.
            onResult?.invoke(intent)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
