package com.application.zomato.eduikit.bottomContainer.type2

/**
 * The callback renderers hand to AsyncCell.inflate for their cells; for the kinds they pass (0 for
 * the cart bottom container, 2 for the star snippet) nothing is left to run once the layout is in.
 */
class BottomContainerAction(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
