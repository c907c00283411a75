/*
 * On each invoke, kind chooses between two click paths. Kind 0 passes the payload, as an
 * ActionItemData, to a DiningSnippetInteractionProvider. Any other kind passes the invoke argument
 * as a FragmentActivity, together with the stepper click action of a ZTextSnippetType7Data
 * payload, to a PaymentsSnippetInteractionProviderImpl. A null payload forwards a null action.
 */
package com.zomato.dining.commons.ui

import androidx.fragment.app.FragmentActivity

import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type7.ZTextSnippetType7Data

import java.io.Serializable

import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProviderImpl

class StepperActionDispatcher(
    private val interaction: BaseCommonsSnippetInteraction,
    private val payload: Serializable?,
    private val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(it: Any) {
        when (kind) {
            0 -> (interaction as DiningSnippetInteractionProvider).handleClickAction(
                  payload as ActionItemData?,
            )

            else -> (interaction as PaymentsSnippetInteractionProviderImpl).handleActionItemData(
                it as FragmentActivity,
                (  payload as ZTextSnippetType7Data?)?.stepperData?.clickAction,
            )
        }
    }
}
