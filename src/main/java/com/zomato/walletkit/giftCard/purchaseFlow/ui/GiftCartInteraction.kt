/*
 * Sends clicks on gift-cart list snippets to the fragment's view model. Each override picks one
 * click action (the snippet's own, its right button's, or the action it was given) and calls
 * onActionClicked with false. The interaction id is the fragment's service type, and the
 * interaction source key is fixed.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data

class GiftCartInteraction(
    activity: FragmentActivity,
    private val fragment: GiftCartFragment,
    interactionId: String
) :
    BaseCommonsSnippetInteraction(interactionId, activity, "key_interaction_source_gift_cards") {

    /**
     * Uses the snippet's own click action, not the actionItemData argument.
     */
    override fun onSnippetType37Clicked(actionItemData: ActionItemData?, snippetData: ImageTextSnippetDataType37) {
        // The click is dropped while the fragment's viewModel is still null.
        fragment.viewModel?.onActionClicked(snippetData.clickAction, false)
    }

    /**
     * A null snippet or a missing right button makes the action passed on null.
     */
    override fun onSnippetType37RightButtonClicked(actionItemData: ActionItemData?, snippetData: ImageTextSnippetDataType37?) {
        fragment.viewModel?.onActionClicked(snippetData?.rightButton?.clickAction, false)
    }

    override fun onV2ImageTextSnippetType79Clicked(snippetData: V2ImageTextSnippetType79Data?) {
        fragment.viewModel?.onActionClicked(snippetData?.clickAction, false)
    }
    override fun onV2ImageTextSnippetType79RightButtonClicked(snippetData: V2ImageTextSnippetType79Data?) {
        // Any missing link in the chain from snippet to button passes a null action.
        fragment.viewModel?.onActionClicked(snippetData?.rightContainer?.button?.clickAction, false)
    }

    /**
     * Both text-button callbacks pass the action on unchanged.
     */
    override fun onTextButtonType3ButtonClicked(snippetData: ActionItemData?) {
        fragment.viewModel?.onActionClicked(snippetData, false)
    }
    override fun onTextButtonType3Clicked(snippetData: ActionItemData?) {
        fragment.viewModel?.onActionClicked(snippetData, false)
    }
}
