/*
 * Bottom-padding function for list rows that ignores all its arguments and always returns null.
 */
package com.zomato.dining.search.view

class BottomSpacingFunction : (Int, Int, Int, (Int) -> Int) -> Int? {
    override fun invoke(
        adapterPos: Int,
        bottomCur: Int,
        defaultSpacing: Int,
        bottomSpacingLambda: (Int) -> Int
    ): Int? {
        return null
    }
}
