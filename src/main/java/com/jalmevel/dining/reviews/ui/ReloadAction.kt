/*
 * Reload callback that re-runs the view model's submit; without a view model nothing happens.
 */
package com.jalmevel.dining.reviews.ui

class ReloadAction(private val fragment : DTFeedbackFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel?.onSubmit()
    }
}
