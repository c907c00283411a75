/*
 * On each invoke, kind chooses between two actions, and target and source must have the types that
 * kind expects. Kind 0 forwards a type-74 snippet's click action to a
 * DiningSnippetInteractionProvider, and any other kind updates a MediatorLiveData<Boolean>.
 */
package com.zomato.dining.commons.ui

import androidx.lifecycle.MediatorLiveData

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74

import payments.zomato.paymentkit.cards.recachecard.CardCvvViewModel

class ActionDispatcher(
    private val kind: Int,
    private val target: Any?,
    private val source: Any?,
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> (target as DiningSnippetInteractionProvider).handleClickAction(
                (source as V2ImageTextSnippetDataType74?)?.clickAction,
            )

            else -> (target as MediatorLiveData<Boolean>).setValue(
                (it as String).length == (source as CardCvvViewModel).cardRecacheModel.zCard.cvvLength,
            )
        }
    }
}
