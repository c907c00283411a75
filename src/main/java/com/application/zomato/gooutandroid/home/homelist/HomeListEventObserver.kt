package com.application.zomato.gooutandroid.home.homelist

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.EduEventKeyM
import com.zomato.commons.events.Event

class HomeListEventObserver(@JvmField val fragment: HomeListFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any non-Event value throws here.
        val event: Event = value as Event
        event.type.run {
            when (this) {
                is EduEventKeyM -> {
                    // Only EduEventKeyM triggers an initial reload; other event types are ignored.
                    fragment.viewModel.fetchHomeData("initial")
                }
            }
        }
    }
}
