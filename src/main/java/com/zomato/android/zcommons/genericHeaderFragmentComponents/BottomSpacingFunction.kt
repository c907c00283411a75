/*
 * Supplies a bottom-padding callback that ignores its view type, items and lambda and always
 * returns null.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

class BottomSpacingFunction : (Int, Int, Int, (Int) -> Int?) -> Int? {
    override fun invoke(
        itemViewType: Int,
        item: Int,
        nextItem: Int,
        bottomSpacingLambda: (Int) -> Int?
    ): Int? {
        return null
    }
}
