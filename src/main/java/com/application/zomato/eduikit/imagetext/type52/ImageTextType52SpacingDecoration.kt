package com.application.zomato.eduikit.imagetext.type52

/**
 * A callback picked by variant: 1 runs after the shimmer cell inflates, 3 after the payment token
 * is fetched, and 4 initialises a lazy value. None of them has any work to do, so each returns
 * Unit.
 */
class ImageTextType52SpacingDecoration(@JvmField val variant: Int) : () -> Unit {
    override fun invoke() {
    }
}
