package com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces

import com.application.edition.cart.base.CartCallbackHandler
import com.application.zomato.gooutandroid.profile.support.FnfResultHandler
import java.lang.ref.WeakReference

/**
 * Binds host-specific callback handlers to a weakly referenced listener.
 */
interface InstructionsCallbackBinder {

    /**
     * Binds a [CartCallbackHandler] to the given listener.
     */
    fun bindCartListener(
        listener: WeakReference<*>,
        handler: CartCallbackHandler
    )

    /**
     * Binds a [FnfResultHandler] to the given listener.
     */
    fun bindProfileListener(
        listener: WeakReference<*>,
        handler: FnfResultHandler
    )
}
