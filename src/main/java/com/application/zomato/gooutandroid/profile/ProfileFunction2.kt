package com.application.zomato.gooutandroid.profile

import android.os.Bundle
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Shared callback: kind 0 handles the fragment result carrying a dismiss action,
 * any other kind forwards the adapter item to the wrapped predicate.
 */
class ProfileFunction2(@JvmField val target: Any, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Both arguments arrive untyped, so a caller passing the wrong types for its kind fails with a
     * ClassCastException rather than a compile error.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                val serializable = bundle.getSerializable("dismiss_action_key")
                // A missing key or a value of another type yields null, and the handler is still
                // called with that null.
                val actionItemData = serializable as? ActionItemData
                (target as ProfileFragment).actionHandler.performAction(actionItemData, null)
                return Unit
            }
            else -> {
                // Any kind other than 0 is treated as the adapter predicate, and its Boolean
                // result is returned as is.
                val adapterData = p1 as UniversalRvData
                @Suppress("UNCHECKED_CAST")
                return (target as Function1<UniversalRvData, Boolean>).invoke(adapterData)
            }
        }
    }
}
