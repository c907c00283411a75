package com.zomato.chatsdk.activities

import com.application.zomato.eduikit.accordiansnippet.type4.ActionDispatcher2
import com.zomato.lifecycle.TypedObserver

// Shared observer; the kind selects which handler the observed value is forwarded to.
class ChatActivityObserver(
    val target: Any?,
    val kind: Int,
) : TypedObserver<Any?> {

    /**
     * The kind alone decides how target is cast; a target whose type does not match its kind fails
     * with ClassCastException at the first event.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // The chat window's error state banner goes to its action dispatcher.
            1 -> (target as ActionDispatcher2).invoke(value)
        }
    }
}
