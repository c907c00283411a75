/*
 * Forwards observed events to one screen, picked by the caseId given at construction, and casts
 * target to that screen's type. Cases 0, 1, 3 and 5 pass the value unchanged to an
 * ActionDispatcher. Case 2 binds or hides a listing's bottom button. Case 4 reacts to a refresh
 * event by hiding the app bar and sending a tracking payload. Case 6 styles a wallet cart header.
 * Any other id loads a list into a payment options adapter. Pairing a caseId with the wrong target
 * or value type fails with a ClassCastException.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.view.View
import com.application.edition.cart.base.ActionDispatcher
import com.application.zomato.eduikit.imagetext.type29.ActionClickListener
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ButtonClickListener
import com.zomato.android.zcommons.genericlisting.data.BottomButtonContainer
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.refreshAction.data.DiningCrystalRefreshActionData
import com.zomato.commons.events.Event
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.BackClickListener
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import ticketnew.android.ui.R
import java.util.HashMap

class BottomSheetEventObserver2(
        val target: Any?,
        val caseId: Int
) : TypedObserver<Any?> {

    override fun onChanged(updatedData: Any?) {
        when (caseId) {
            // Cases 0, 1, 3 and 5 behave the same way. Case 3 only uses the operator-call syntax
            // for the same invoke.
            0 -> (target as ActionDispatcher).invoke(updatedData)

            1 -> (target as ActionDispatcher).invoke(updatedData)

            2 -> (updatedData as BottomButtonContainer?).let { buttonContainer ->
                val buttonData = buttonContainer?.buttonData
                // The container is hidden when either the container or its button data is null.
                // The placeholder is then left as it was.
                if (buttonContainer == null || buttonData == null) {
                    (target as GenericListingFragment).bottomButtonContainer?.visibility = View.GONE
                } else {
                    (target as GenericListingFragment).bottomButton?.setButtonData(buttonData, R.dimen.dimen_0)
                    (target as GenericListingFragment).context?.let {
                        // A container without its own colour falls back to the page background
                        // colour currently held by the view model.
                        val bgColor = buttonContainer.bgColor ?: (target as GenericListingFragment).viewModel?.pageBgColorEvent?.value
                        // If no colour can be resolved, the container keeps its previous
                        // background.
                        ViewUtils2.getColorFromData(it, bgColor)?.let { color ->
                            (target as GenericListingFragment).bottomButtonContainer?.setBackgroundColor(color.toInt())
                        }
                    }
                    (target as GenericListingFragment).bottomButton?.let { button ->
                        ViewUtils2.setButtonClickListener(ButtonClickListener(target, buttonData, 1), button, buttonData)
                    }
                    (target as GenericListingFragment).bottomPlaceholder?.visibility = View.GONE
                    (target as GenericListingFragment).bottomButtonContainer?.visibility = View.VISIBLE
                }
            }

            3 -> (target as ActionDispatcher)(updatedData)

            // The value must be a non-null Event. Its data is safe-cast, so other payload types
            // still run the rest of the refresh.
            4 -> (updatedData as Event).let {
                val payload = HashMap<String, String>()
                val actionData = it.data as? DiningCrystalRefreshActionData
                // Both formKey and formValue must be present. For key "a" and value "b", the
                // tracked payload is {a=b, page_visit=REFRESH}.
                if (actionData?.formKey != null && actionData.formValue != null) {
                    payload[actionData.formKey!!] = actionData.formValue!!
                }
                (target as ZPayDiningStatusFragment).appBar?.removeOnOffsetChangedListener((target as ZPayDiningStatusFragment).visibilityHelper)
                (target as ZPayDiningStatusFragment).appBar?.visibility = View.GONE
                (target as ZPayDiningStatusFragment).applyStatusBarColor((target as ZPayDiningStatusFragment).viewModel?.loadingLD?.value?.collapsedHeader?.bgColor)
                // This is written after the form entry, so a formKey of "page_visit" would be
                // overwritten.
                payload["page_visit"] = "REFRESH"
                (target as ZPayDiningStatusFragment).viewModel?.trackEvent(payload)
            }

            5 -> (target as ActionDispatcher).invoke(updatedData)

            // The header data may be null. The title is then bound from null, and the header
            // button is left untouched.
            6 -> (updatedData as HeaderData?).let {
                val fragment = target as ZWalletCartFragment
                // Header styling needs a live activity; the title and button are bound regardless
                fragment.takeIf { it.isAdded }?.activity
                    ?.takeIf { !it.isFinishing && !it.isDestroyed }
                    ?.let { activity ->
                        fragment.toolbarArrowBack?.setOnClickListener(BackClickListener(activity))
                        // The data's bgColor is used when it resolves. Otherwise the secondary
                        // background colour token is used, as it is when the fragment has no
                        // context.
                        fragment.headerContainer?.setBackgroundColor(
                            fragment.context?.let { context ->
                                ViewUtils2.getColorFromData(context, updatedData?.bgColor)
                            } ?: ViewUtils2.getColorFromToken(activity, ColorToken.COLOR_BACKGROUND_SECONDARY)
                        )
                    }
                // The title is bound even when the activity check above fails, because it sits
                // outside that guard.
                fragment.headerTitle?.let { titleTV ->
                    ViewUtils2.setTextData(titleTV, ZTextData.Companion.createFromTextData(35, updatedData?.title))
                }
                // Only the first entry of buttonList is used. An empty or null list leaves the
                // header button as it was.
                updatedData?.buttonList?.let { buttonList ->
                    ListUtils.getListItemOrNull(0, buttonList)
                }?.let { buttonData ->
                    val newFont = buttonData.font ?: TextSizeData("semibold", "400")
                    buttonData.apply {
                        font = newFont
                    }
                    fragment.headerButton?.setButtonData(buttonData, R.dimen.sushi_spacing_micro)
                    fragment.headerButton?.setOnClickListener(ActionClickListener(5, buttonData, fragment))
                }
            }

            else -> {
                // A null list throws on the non-null assertion below instead of clearing the
                // adapter.
                val list = updatedData as List<UniversalRvData>?
                (target as PaymentOptionsFragment).adapter?.setData(list!!)
            }
        }
    }
}
