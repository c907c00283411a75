/*
 * Switches on kind to run one of three actions, using the target and payload fixed at construction
 * and the argument passed to each call. Kinds 0 and 1 forward a click action from the payload
 * snippet to the target's handleActionItem. Every other kind adds serial descriptor elements to a
 * builder. Each branch returns Unit.
 */
package com.zomato.android.zcommons.utils.ui

import androidx.fragment.app.FragmentActivity
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.V2ImageTextSnippetDataType44
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class ClickActionLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val context = p1 as FragmentActivity
                val companion = BaseCommonsSnippetInteraction.Companion
                // A null payload is allowed: the safe calls then hand null to handleActionItem.
                val item = payload as V2ImageTextSnippetDataType10?
                (target as BaseCommonsSnippetInteraction).handleActionItem(
                    item?.stepperData?.clickAction
                )
            }
            1 -> {
                val context = p1 as FragmentActivity
                val companion = DiningSnippetInteractionProvider.Companion
                val item = payload as V2ImageTextSnippetDataType44?
                (target as DiningSnippetInteractionProvider).handleActionItem(
                    item?.clickAction
                )
            }
            else -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // Elements are appended in this order, first from target and then second from
                // payload, so in the finished descriptor first has index 0 and second has index 1.
                builder.element("first", (target as KSerializer<*>).descriptor)
                builder.element("second", (payload as KSerializer<*>).descriptor)
            }
        }
        return Unit
    }
}
