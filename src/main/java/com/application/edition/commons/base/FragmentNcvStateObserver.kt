/*
 * Turns reload-all-pages events into one of two transition hooks on the fragment. The hook is
 * chosen from the no-content-view state the event carries.
 */
package com.application.edition.commons.base

import androidx.lifecycle.Observer
import com.application.edition.commons.utils.ReloadAllPagesData
import com.application.edition.commons.utils.ReloadAllPagesEvent
import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.commons.events.Event

class FragmentNcvStateObserver(private val fragment: BaseFragment) : Observer<Event> {
    override fun onChanged(it: Event) {
        when(it.type) {
            ReloadAllPagesEvent -> {
                // A missing or differently typed payload gives a null state, which leads to
                // onTransitionPrepared. Events of any other type are ignored.
                val state = (it.data as? ReloadAllPagesData)?.state
                if (state == NoContentView.NCVState.Shimmer2) {
                    fragment.onSharedTransitionsReady()
                } else {
                    fragment.onTransitionPrepared()
                }
            }
        }
    }
}
