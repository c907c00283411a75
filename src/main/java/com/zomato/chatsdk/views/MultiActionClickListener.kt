/*
 * Routes one view click to one of four handlers chosen by actionType, casting target and payload
 * to the types that branch expects. Branches that cast to a non-null type throw at click time when
 * target or payload is null or of another type, so each action type must be paired with matching
 * objects.
 */
package com.zomato.chatsdk.views

import android.view.View
import com.zomato.chatsdk.chatuikit.data.RatingTagsData
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.utils.ViewScaleAnimator
import com.zomato.ui.lib.organisms.snippets.ticket.type11.TicketSnippetType11Listener
import com.zomato.ui.lib.organisms.snippets.ticket.type11.TicketSnippetType11View
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.genericsheet.PaymentGenericBottomSheet
import payments.zomato.paymentkit.genericsheet.data.PaymentGenericBottomSheetData
import payments.zomato.paymentkit.retryv2.data.RetrySheetBottomContainer
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

/**
 * Any actionType other than 0, 1 or 2 runs the retry branch.
 */
class MultiActionClickListener(
    val actionType: Int, // 0 = CHAT_RATING, 1 = TICKET_SNIPPET, 2 = GENERIC_BOTTOM_SHEET
    val target: Any?,    // Can hold ChatEditTextView, a fragment or a listener
    val payload: Any?    // Can hold the specific data (Tag, Data object, etc.)
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> { // CHAT_RATING
                ViewScaleAnimator.getInstance().scaleView(v, 0.85f, 0.1f, 0.05f)
                // The view is asserted non-null; a null v throws here, after the scale animation
                // call.
                ChatViewUtils.vibrateView(v!!)
                val editText = target as ChatEditTextView
                val questionId = editText.questionsAndTags?.questionID
                val data = payload as RatingTagsData
                val tagId = data.id
                // No toggle is reported when the edit text has no question id; the tag id goes
                // through as is.
                if (questionId != null) {
                    editText.listener.onOptionToggled(questionId, tagId)
                }
            }

            1 -> { // TICKET_SNIPPET
                // A null target skips the click; a non-null target of another type still throws.
                val listener = target as TicketSnippetType11Listener?

                if (listener != null) {
                    val viewData = payload as TicketSnippetType11View
                    listener.onTicketSnippetType11Clicked(viewData.data)
                }
            }

            2 -> { // GENERIC_BOTTOM_SHEET
                val fragment = target as PaymentGenericBottomSheet
                val headerData = payload as PaymentGenericBottomSheetData.HeaderData

                // The icon's click action may be null; it is handed to the payment kit's handler
                // with the sheet's context either way.
                ClickActionHandler.handleClickAction(
                    fragment.context,
                    headerData.iconData?.clickAction
                )
            }

            else -> { // RETRY_V2_ACTIONS
                val fragment = target as RetryV2BottomSheetFragment
                val viewModel = fragment.viewModel

                // The fragment is required, but a missing view model skips the call, and a null
                // container sends a null action and id from the second bottom button.
                if (viewModel != null) {
                    val containerData = payload as RetrySheetBottomContainer?
                    viewModel.sendAnalytics(
                        containerData?.bottomButton2?.clickAction,
                        containerData?.bottomButton2?.id
                    )
                }
            }
        }
    }
}
