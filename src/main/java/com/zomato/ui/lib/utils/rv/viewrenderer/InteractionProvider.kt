package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.lib.organisms.snippets.interactions.InteractionsHandler
import java.lang.ref.WeakReference

/**
 * Hands carousel cards the interaction handler of their screen. The handler is held weakly, so a
 * card built after the screen is gone gets null.
 */
open class InteractionProvider(handler: InteractionsHandler? = null) {
    @JvmField
    val handlerProvider: WeakReference<InteractionsHandler?> = WeakReference(handler)
}
