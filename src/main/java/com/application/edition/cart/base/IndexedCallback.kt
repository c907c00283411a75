package com.application.edition.cart.base

import com.application.zomato.eduikit.scratchView.type1.ScratchViewSnippetType1

/**
 * Callback run when a view's pending step completes; [index] selects the step and [target] must
 * be the type that step casts to.
 */
class IndexedCallback(val target: Any?, val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            5 -> {
                val snippet = target as ScratchViewSnippetType1
                // Once the switcher starts spinning for the code, the snippet's click action asks
                // for it.
                snippet.interaction?.onActionClick(snippet.data?.clickAction)
            }
        }
    }
}
