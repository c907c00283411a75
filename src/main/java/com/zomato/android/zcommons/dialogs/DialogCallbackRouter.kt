/*
 * Works the same way as the action router, sending each observed value to a target chosen by
 * `kind`, but with a different set of screens. Function kinds forward the value. Cast kinds update
 * the named screen: the audio transcript, the location icon, the cart's dialogs, alerts and
 * actions, the gift-card header, a wallet refresh, credit-line sign-up states, opening the payment
 * options screen from the retry sheet, and the verification timer text. Because every cast is
 * unchecked, each `kind` must be created with its matching target type.
 */
package com.zomato.android.zcommons.dialogs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.application.zomato.gooutandroid.init.atomic.AtomicTrackingProvider
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.genericsnippetslist.GenericDialogData
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.android.zcommons.popups.AlertPopupHelper
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.commons.events.Event
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.dining.zomatoPayV3.view.CartButtonClickHandler
import com.zomato.lifecycle.DataObserver
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.init.TrackingHelper
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.walletkit.giftCard.balancePage.data.HeaderData
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment

import payments.zomato.paymentkit.creditlinewallet.view.CreditLineWalletSignUpActivity
import payments.zomato.paymentkit.creditlinewallet.viewmodel.SignUpState
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentsOptionsActivityV5
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment
import payments.zomato.paymentkit.ui.utils.PaymentsViewUtils
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity

import ticketnew.android.ui.R

/** Observer that hands each observed value to the target chosen by [kind]. */
class DialogCallbackRouter(
        val target: Any,
        val kind: Int,
) : DataObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: Any?) {
        // A target or value of the wrong class for its `kind` throws ClassCastException at that
        // branch's cast.
        when (kind) {
            0 -> (target as Function1<Any?, Unit>).invoke(data)
            1 -> (target as Function1<Any?, Unit>).invoke(data)
            2 -> (target as Function1<Any?, Unit>).invoke(data)
            // A null string clears the transcript text, and if the text view is null nothing
            // happens.
            3 -> (target as AudioInputBottomSheetChatSDKFragment).transcriptTextView?.text = data as String?
            4 -> (target as Function1<Any?, Unit>).invoke(data)
            5 -> (target as Function1<Any?, Unit>).invoke(data)
            6 -> (target as Function1<Any?, Unit>).invoke(data)
            // The flag is inverted before it is passed, so `true` becomes
            // `updateLocationIcon(false, null)`; a null value throws on the Boolean cast.
            7 -> (target as DiningSearchV14Fragment).updateLocationIcon(!(data as Boolean), null)
            8 -> {
                // A null action is ignored. The fragment must be added and its activity must not
                // be finishing or destroyed before anything is shown.
                val actionData = data as ActionItemData? ?: return
                val frag = target as ZomatoPayV3CartFragment
                val currentFragment = if (frag.isAdded) frag else null ?: return
                val safeActivity = currentFragment.activity ?: return
                if (safeActivity.isFinishing || safeActivity.isDestroyed) return
                val genericData = actionData.actionData
                // A dialog payload is shown as a snippet dialog in the child fragment manager and
                // ends the handling.
                if (genericData is GenericDialogData) {
                    val postpaidTag = "ZomatoPayV3CartFragment"
                    val existingFrag = frag.childFragmentManager.findFragmentByTag(postpaidTag)
                    // The fixed tag prevents duplicates: if a dialog with it already exists, a
                    // second emission does nothing.
                    if (existingFrag != null) return
                    GenericSnippetDialogFragment.newInstance(genericData, "DiningSdk")
                            .also { frag.snippetDialog = it }
                            .show(frag.childFragmentManager, postpaidTag)
                    return
                }
                // An alert payload is shown either as a plain dialog or as an animated popup, and
                // is then tracked.
                if (genericData is AlertData) {
                    val overlayAnimationData: AnimationData? = genericData.overlayAnimation
                    // A null or empty overlay animation URL picks the standard alert dialog, with
                    // the cart's click handler as its listener.
                    if (overlayAnimationData?.url.isNullOrEmpty()) {
                        val zomatoPayV3RedirectListener = CartButtonClickHandler(frag)
                        val safeActivity2: Activity? = ViewUtils2.findActivity(safeActivity)
                        // The dialog appears only if the activity that `ViewUtils2.findActivity`
                        // resolves from `safeActivity` is found and still alive.
                        if (safeActivity2 != null && !safeActivity2.isFinishing && !safeActivity2.isDestroyed) {
                            AlertDialogUtils.showAlertDialog(genericData, safeActivity, zomatoPayV3RedirectListener, null, null, null)
                        }
                    } else {
                        val tag = "DiningSdk"
                        AlertPopupHelper.showPopup(tag, frag.context, safeActivity, genericData, null)
                    }
                    // Tracking runs only when `TrackingHelper.instance` exists, and records
                    // "page_success" against the alert.
                    val trackingProvider = if (TrackingHelper.instance != null) AtomicTrackingProvider else null
                    trackingProvider?.trackEvent(genericData as TrackingData, "page_success")
                    return
                }
                // Any other action goes to the dining click handler; "dismiss_page" also triggers
                // the fragment's back press after the action runs.
                if (actionData.actionType == "dismiss_page") {
                    val context: Context? = frag.activity
                    DiningClickActionHandler.handleClickAction(actionData, context)
                    frag.handleBackPress()
                } else {
                    val context: Context? = frag.activity
                    DiningClickActionHandler.handleClickAction(actionData, context)
                }
            }
            9 -> {
                // A null header still clears the title through setSecondaryHeaderText(null), while a missing
                // first button leaves the old button untouched.
                val headerData = data as HeaderData?
                val buttonDataObject: ButtonData? = ViewUtils3.getItemOrNull(0, headerData?.buttonList) as ButtonData?
                val context = target as GiftCardBalanceFragment
                if (buttonDataObject != null) context.listener?.setButton(buttonDataObject)
                context.listener?.setSecondaryHeaderText(headerData?.titleData)
            }
            10 -> (target as Function1<Any?, Unit>).invoke(data)
            11 -> (target as Function1<Any?, Unit>).invoke(data)
            12 -> (target as Function1<Any?, Unit>).invoke(data)
            13 -> {
                // `data` must be a non-null Event. A payload that is not GenericRefreshData
                // becomes null, but a TAB_REFRESH fetch is still requested.
                val event = data as Event
                val refreshData = event.data as? GenericRefreshData
                (target as ZWalletDashboardFragment).viewModel?.fetchData(RequestType.TAB_REFRESH, refreshData)
            }
            14 -> {
                val state = data as SignUpState
                val activity = target as CreditLineWalletSignUpActivity

                // The `when` covers the three sign-up states, and each one drives the screen
                // differently.
                when (state) {
                    is SignUpState.SignUpSuccessState -> {
                        // Success recolors the header and status bar, hides the empty-state view
                        // and fills both text fields from state.creditLineSignUpData.
                        activity.headerView?.background = ColorDrawable(ResourceUtils.resolveColorAttr(R.attr.themeColor100))

                        // The window flag is added first, since Android applies a status bar color
                        // only when the window draws the system bar backgrounds.
                        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        activity.window.setStatusBarColor(ResourceUtils.resolveColorAttr(R.attr.themeColor100))
                        activity.noContentView.visibility = View.GONE

                        activity.creditLimitAmountText.apply {
                            text = state.creditLineSignUpData.creditLimitAmount
                            // The text style is applied after the new text is set on each field.
                            PaymentsViewUtils.applyTextStyle(this)
                        }
                        activity.gracePeriodMessageText.apply {
                            text = state.creditLineSignUpData.gracePeriodMessage
                            PaymentsViewUtils.applyTextStyle(this)
                        }
                    }

                    SignUpState.SignUpErrorState ->{
                        // The error state is given the activity itself as its argument.
                        activity.noContentView.setErrorState(activity)
                    }

                    SignUpState.SignUpLoadingState -> {
                        // Loading only switches the empty-state view to its loader and leaves the
                        // other views as they are.
                        activity.noContentView.showLoading()
                    }
                }
            }
            15 -> {
                val bundle = data as Bundle?
                val frag = target as RetryV2BottomSheetFragment
                val safeFragment = if (frag.isAdded) frag else null ?: return
                val safeActivity = safeFragment.activity ?: return
                if (safeActivity.isFinishing || safeActivity.isDestroyed) return
                // The payment options screen is started from the host activity, so its result
                // comes back to that activity under request code 9901, not to the sheet.
                val intent = Intent(safeActivity, PaymentsOptionsActivityV5::class.java)
                intent.putExtras(bundle)
                safeActivity.startActivityForResult(intent, 9901)
            }
            else -> {
                // A null message is ignored, while a non-String value throws on the cast.
                val msg: String = data as String? ?: return
                val activity = target as VPAVerificationActivity
                activity.timerText?.text = msg
            }
        }
    }
}
