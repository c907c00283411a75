/*
 * Runs the click action from a page action event on the fragment, but only when the event targets
 * this fragment's page.
 */
package com.application.edition.commons.base

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.PageActionData
import com.application.zomato.eduikit.utils.PageActionEventType
import com.zomato.commons.events.Event

class PageActionObserver(private val fragment: BaseFragment) : Observer<Event> {
    override fun onChanged(it: Event) {
        when (it.type) {
             is PageActionEventType -> {
                val data = (it.data as? PageActionData)
                // The page type must equal the tracking name. The action is skipped when the
                // fragment has no activity, or when its activity is finishing or destroyed.
                if (data?.pageType == fragment.getTrackingName()) {
                    fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                        fragment.performAction(data?.clickAction)
                    }
                }
            }
        }
    }
}
