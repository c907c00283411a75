package com.zomato.android.zcommons.genericlisting.utils

import androidx.lifecycle.Lifecycle
import com.zomato.android.zcommons.genericlisting.view.GenericListingPresenter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * Carries the listing page's lifecycle to the rows of its list: when the page pauses its rows drop
 * to STARTED (lifecycle-bound work such as media stops while the page is not in front), and when it
 * resumes they are raised to RESUMED again. The adapter hands the state to every row.
 */
class VisibilityTracker(private val presenter: GenericListingPresenter) {

    fun onPause() {
        onLifecycleChanged(presenter.adapter, Lifecycle.State.STARTED)
    }

    fun onResume() {
        onLifecycleChanged(presenter.adapter, Lifecycle.State.RESUMED)
    }

    /** Moves the rows of adapter to state; nothing happens without an adapter. */
    fun onLifecycleChanged(adapter: UniversalAdapter?, state: Lifecycle.State) {
        adapter?.updateLifecycleState(state)
    }
}
