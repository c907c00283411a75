/*
 * Computes nothing for the bottom-spacing callback: it takes screen height, last snippet height,
 * submit-button space and a spacing lambda, and returns null for every variant value.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.dining.zomatoLive.ConfigurableSpacingProvider

class BottomSpacingFunction(val variant: Int) : Function4<Int, Int, Int, Function1<Int, Int>, Any?> {
    override fun invoke(
        screenHeight: Int,
        lastSnippetHeight: Int,
        spaceNeededForSubmitButton: Int,
        bottomSpacingLambda: Function1<Int, Int>
    ): Any? {
        // Variant 0 and every other value go through different branches, but both branches return
        // null.
        when(variant) {
            0-> {
                val defaultPosition = CartSpacingConfigurationProvider.defaultPosition
                return null
            }
            else -> {
                val defaultPosition = ConfigurableSpacingProvider.zeroValue
                return null
            }
        }
    }

}
