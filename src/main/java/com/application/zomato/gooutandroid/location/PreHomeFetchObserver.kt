/*
 * Observes events but acts only on tab refresh events: it clears the activity's pending-refresh
 * flag and reruns the pre-home fetch.
 */
package com.application.zomato.gooutandroid.location

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.TabRefreshEvent
import com.quavaren.snippetregistrykt.protos.TabRefreshData
import com.zomato.commons.events.Event

class PreHomeFetchObserver(val activity: BaseLocationActivity) : Observer<Event> {
    @Override
    override fun onChanged(event: Event) {

        event.let {
            val data = it.data
            if (it.type != null && it.type is TabRefreshEvent) {
                activity.isRefreshPending = false
                // Any data other than TabRefreshData gives a null post body, which fetchPreHome
                // sends as an empty map.
                activity.preHomeViewModel.fetchPreHome((data as? TabRefreshData)?.post_body)
            }
        }
    }
}
