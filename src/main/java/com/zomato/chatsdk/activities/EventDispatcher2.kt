package com.zomato.chatsdk.activities

import com.application.edition.cart.base.UiActionHandler
import com.zomato.lifecycle.TypedObserver

// Shared observer; the kind selects which handler the observed value is forwarded to.
class EventDispatcher2(
    val target: Any?,
    val kind: Int,
) : TypedObserver<Any?> {

    /**
     * The kind alone decides how target is cast; a target whose type does not match its kind fails
     * with ClassCastException at the first event.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // The chat window's new-message list goes to its UI action handler.
            1 -> (target as UiActionHandler).invoke(value)
        }
    }
}
