/*
 * Runs one of three pieces of start-up work, chosen by variant, and returns the result as Any.
 */
package com.application.zomato.tabbed.home

import com.zomato.ui.atomiclib.utils.ArgbEvaluator
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownEndIconController
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragmentV2

internal class DeferredInitializer(private val variant: Int): () -> Any{
    override fun invoke(): Any {
        // Variant 0 returns the parsed icon map. Variant 1 only references
        // DropdownEndIconController and returns Unit. Any other value reads DEFAULT_POSITION and
        // falls through to return a new ArgbEvaluator.
        when (variant) {
            0 -> {
                return TabIconProvider.getSerializedIconData()
            }

            1 -> {
                DropdownEndIconController
                return Unit
            }

            else -> {
                GiftCardClaimFragmentV2.DEFAULT_POSITION
            }

        }
        return ArgbEvaluator()

    }
}
