package com.application.edition.promo.base

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData

// Shared callback whose behaviour is selected by kind; target is cast to the type its case expects.
class PromoCallback(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val actions = value as List<ActionItemData>?
                // The promo's actions run through the chat window's generic actionable flow; a
                // null list does nothing.
                actions?.let { (target as ChatMainWindowFragment).handleGenericActionable(it) }
            }
        }
        return Unit
    }
}
