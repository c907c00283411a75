/*
 * Passes each no-content state except Empty, together with the fragment's universal adapter, to
 * the binding's no-content view. Empty states are ignored.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.application.zomato.eduikit.ncv.NoContentView

class NcvStateCollector(private val fragment: HomeListFragment) {
    suspend operator fun invoke(state: NoContentView.NCVState) {
        if (state != NoContentView.NCVState.Empty) {
            fragment.binding?.let { b ->
                b.noContentView.updateState(state, fragment.universalAdapter)
            }
        }
    }
}
