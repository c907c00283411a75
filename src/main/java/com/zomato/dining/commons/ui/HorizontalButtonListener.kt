package com.zomato.dining.commons.ui

import androidx.fragment.app.FragmentActivity

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10

/**
 * Runs the stepper click action of the given snippet data through the provider.
 */
class HorizontalButtonListener(
    private val provider: DiningSnippetInteractionProvider,
    private val data: V2ImageTextSnippetDataType10?
) : Function1<FragmentActivity, Unit> {

    /**
     * A null data object or missing stepper data passes a null action to the provider.
     */
    override fun invoke(it: FragmentActivity) {
        provider.handleClickAction(data?.stepperData?.clickAction)
    }
}
