/*
 * Observer that, on true, runs the view model's pending successAction and then clears it, so a
 * later true does not run it again; false and null do nothing.
 */
package com.application.edition.promo.base

internal class OfferWallSuccessObserver(
    val fragment: GenericOfferWallFragment
) : Function1<Boolean?, Unit> {
    override fun invoke(it: Boolean?) {
        if (it == true) {
            with(fragment.viewModel) {
                triggerSuccessAction(successAction)
                successAction = null
            }
        }
    }
}
