/*
 * Routes a click to the handler that fits the object the listener was built with. type picks one
 * branch, and that branch casts snippet to the one class it expects, reads that object's current
 * data and hands the chosen action to its interaction or listener. Each cast is unchecked, so type
 * and snippet must match: a null or differently typed snippet makes the cast throw. Data is read
 * at click time, not when the listener is created, so later changes to the snippet's data are
 * seen.
 */
package com.application.zomato.eduikit.billboardsnippets.type3

import android.view.View
import co.touchlab.kermit.KermitLogger
import com.application.zomato.eduikit.imagetext.type39.DTImageTextSnippetView
import com.application.zomato.eduikit.imagetext.type9.ImageTextSnippetView
import com.application.zomato.eduikit.spotlightsnippet.type3.DTSpotlightSnippetType3View
import com.application.zomato.eduikit.utils.hasToggleAction
import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetView as ImageTextSnippetType12View
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetType37View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetType30View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ImageTextSnippetType80View
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetView
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6View
import okhttp3.FormBody
import payments.zomato.paymentkit.creditlinewallet.viewmodel.CreditLineWalletViewModel
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories

/**
 * Shared click listener; [type] selects what kind of object [snippet] is and how the click is handled.
 */
class BillBoardClickListener(
    val snippet: Any?,
    val type: Int
) : View.OnClickListener {

    /**
     * The clicked view v is not used, and every branch works only from snippet and type.
     */
    override fun onClick(v: View?) {
        when(type) {
            // A missing snippetData or pill button still reaches onActionClicked, with a null
            // action.
            0 -> {
                (snippet as BillBoardSnippetType3View).let {
                    val clickAction = it.snippetData?.pillButtonData?.clickAction
                    it.interaction?.onActionClicked(clickAction)
                }
            }
            1 -> {
                (snippet as DTImageTextSnippetView).let {
                    it.interaction?.onActionClick(it.snippetData?.clickAction)
                }
            }
            2 -> {
                (snippet as ImageTextSnippetView).let {
                    it.interaction?.onButtonClicked(it.snippetData?.clickAction)
                }
            }
            3 -> {
                (snippet as DTSpotlightSnippetType3View).let {
                    it.interaction?.onActionClick(it.snippetData?.clickAction)
                }
            }
            4 -> {
                (snippet as YouTubeSnippetType1View).let {
                    // A toggle button takes precedence over buttonData. Its selected state sends
                    // stateSelected's action, and any other state, including a null one, sends
                    // stateUnselected's.
                    if (it.data?.toggleButtonData != null) {
                        it.interaction?.onActionItemClicked(when (it.data?.toggleButtonData?.currentState) {
                            ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED -> it.data?.toggleButtonData?.stateSelected?.clickAction
                            else -> it.data?.toggleButtonData?.stateUnselected?.clickAction
                        })
                        // The button's runAfterLayout call is made only for toggles that carry a
                        // toggle action, and only after the action has been sent.
                        if (it.data?.toggleButtonData?.hasToggleAction() == true) {
                            it.binding?.button?.runAfterLayout(null, true)
                        }
                    } else {
                        it.interaction?.onActionItemClicked(it.data?.buttonData?.clickAction)
                    }
                }
            }
            5 -> {
                (snippet as CartLocationViewHolder).let {
                    if (it.listener != null) {
                        it.listener.onActionClick(it.cartLocationData?.infoContainer?.clickAction)
                    }
                }
            }
            6 -> {
                (snippet as V2FiltersBottomSheetFragment).let {
                    // Order matters here. First pop the child screen, only when one exists, then
                    // hide the back button. Next restore the header from the view model's latest
                    // header and footer state, if it holds one. Only then tell the view model that
                    // back was pressed.
                    if (it.childFragmentManager.fragments.size > 0) {
                        it.childFragmentManager.popBackStack()
                    }
                    it.setBackButtonVisible(false)
                    it.viewModel?.updateHeaderAndFooterStateLD?.value?.let { value ->
                        it.setHeader(value.header)
                    }
                    it.viewModel?.onBackButtonClicked()
                }
            }
            7 -> {
                (snippet as ImageTextSnippetType12View.ViewHolder).let {
                    // Nothing is reported while the holder has no data; otherwise the whole data
                    // object goes to onSnippetClicked.
                    it.data?.let { snippet ->
                        it.interaction?.onSnippetClicked(snippet)
                    }
                }
            }
            8 -> {
                (snippet as ImageTextSnippetType37View).let {
                    it.snippetData?.let { data ->
                        it.listener?.onSnippetType37Clicked(data.clickAction, data)
                    }
                }
            }
            9 -> {
                (snippet as V3ImageTextSnippetType30View).let {
                    it.snippetData?.let { data ->
                        it.interaction?.onV3ImageTextSnippetType30RightButtonClicked(data)
                    }
                }
            }
            10 -> {
                (snippet as ImageTextSnippetType80View).let {
                    it.interaction?.onRightSideButtonClicked(it.snippetData)
                }
            }
            11 -> {
                ResTopHeaderVH.handleSubtitleAction(snippet as ResTopHeaderVH)
            }
            12 -> {
                val tabularSnippetView = snippet as TabularSnippetView
                // Takes the first entry of the first element of items. An empty list at either
                // level gives a null item, and a null action is then sent.
                val item = tabularSnippetView.currentData?.items?.let {
                    ViewUtils3.getListItemOrNull(0, it)
                }?.let {
                    ViewUtils3.getListItemOrNull(0, it)
                }
                tabularSnippetView.interaction?.onSingleImageClicked(item?.actionItemData)
                // Tracking runs only when a KermitLogger instance exists, and it runs after the
                // interaction call.
                if (KermitLogger.instance != null) {
                    AtomicInitConfig.trackEventWithName(item)
                }
            }
            // Does nothing unless the right button has a click action. When it does, the event is
            // tracked first, if a KermitLogger instance exists, and then the interaction gets the
            // action.
            13 -> {
                (snippet as ZTextSnippetType6View).data?.bottomContainer?.rightButtonData?.clickAction?.let {
                    if (KermitLogger.instance != null) {
                        AtomicInitConfig.trackEventWithName((snippet as ZTextSnippetType6View).data?.bottomContainer?.rightButtonData)
                    }
                    (snippet as ZTextSnippetType6View).interaction?.onZTextSnippetType6ButtonClicked(it)
                }
            }
            else -> {
                // Every type not matched above, negatives included, treats snippet as a
                // CreditLineWalletViewModel. It asks the view model's repository to add a wallet,
                // using a form body with one field, type, set to zomato_credit_line.
                val viewModel = snippet as CreditLineWalletViewModel
                val builder = FormBody.Builder()
                PaymentFactories.addFormField(builder, "type", "zomato_credit_line")
                val body = builder.build()
                viewModel.repository.addWallet(body)
            }
        }
    }
}
