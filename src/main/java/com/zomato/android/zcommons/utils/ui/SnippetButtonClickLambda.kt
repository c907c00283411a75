/*
 * Forwards a button click to a snippet interaction, and the argument must be a FragmentActivity.
 * Kind 0 passes the second right button's click action from a V2ImageTextSnippetDataType10
 * payload. Every other kind treats the payload as ActionItemData and hands it to the target as a
 * DiningSnippetInteractionProvider.
 */
package com.zomato.android.zcommons.utils.ui

import androidx.fragment.app.FragmentActivity
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import java.io.Serializable

class SnippetButtonClickLambda(
    @JvmField val target: BaseCommonsSnippetInteraction,
    @JvmField val payload: Serializable?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // This cast runs before the switch, so a non-activity argument throws for every kind.
        val context = p1 as FragmentActivity
        when (kind) {
            0 -> {
                val companion = BaseCommonsSnippetInteraction.Companion
                target.handleActionItem(
                    (payload as V2ImageTextSnippetDataType10?)?.rightButton2Data?.clickAction
                )
            }
            else -> {
                val companion = DiningSnippetInteractionProvider.Companion
                val item = payload as ActionItemData?

                (target as DiningSnippetInteractionProvider).handleActionItem(
                    item
                )
            }
        }
        return Unit
    }
}
