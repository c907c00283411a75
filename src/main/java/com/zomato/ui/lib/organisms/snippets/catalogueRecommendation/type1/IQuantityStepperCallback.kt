package com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1

import android.view.View

/**
 * Taps on a quantity stepper: add and remove (with the count shown), an add refused at the
 * maximum or after a failure, and whether adding is stopped altogether.
 */
interface IQuantityStepperCallback {
    fun onIncrementClicked(view: View?, count: Int)

    fun onDecrementClicked(view: View?, count: Int)

    fun isAdditionStopped(): Boolean

    fun onMaxCountReached(view: View?, count: Int)

    fun onIncrementFailedClicked(view: View?, count: Int)
}
