/*
 * Observes events and, on any event, clears the activity's pending-refresh flag and then reloads
 * its page.
 */
package com.application.zomato.gooutandroid.location

import androidx.lifecycle.Observer
import com.zomato.commons.events.Event

class ActivityRefreshObserver(val activity: BaseLocationActivity) : Observer<Event> {
    @Override
    override fun onChanged(event: Event) {
        activity.isRefreshPending = false
        activity.reloadPage()
    }
}
