package com.jalmevel.dining.cart

/**
 * Row bottom padding of the cart list (bottomPaddingForRow). The cart keeps the gap its position
 * rules give, so it never overrides it: the result is always null, as in the generic cart's
 * BottomSpacingFunction.
 */
class CartDefaultOffsetProvider : (Int, Int, Int, (Int) -> Int) -> Int? {
    override fun invoke(position: Int, viewType: Int, nextPosition: Int, defaultSpacing: (Int) -> Int): Int? = null
}
