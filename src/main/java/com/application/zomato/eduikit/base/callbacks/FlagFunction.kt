/*
 * Runs one of a few fixed actions chosen by kind. Each branch casts its argument, so a wrong
 * argument type throws ClassCastException.
 */
package com.application.zomato.eduikit.base.callbacks

import android.view.View
import com.zomato.dining.resPageV2.ResPageV2SpacingProvider
import payments.zomato.paymentkit.genericsheet.SheetSpacingProvider

class FlagFunction(
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Kinds 0 and 1 return true, and kind 3 returns 0. Any kind outside 0 to 3 returns false.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as Int
            true
        }

        1 -> {
            p1 as Int
            ResPageV2SpacingProvider.defaultSpacing
            true
        }

        // Kind 2 calls the given callback with proto_cache and returns Unit.
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val emit = p1 as Function1<Any?, Any?>
            emit.invoke("proto_cache")
            Unit
        }

        3 -> {
            p1 as View
            0
        }

        else -> {
            p1 as Int
            SheetSpacingProvider.DEFAULT_SPACING
            false
        }
    }
}
