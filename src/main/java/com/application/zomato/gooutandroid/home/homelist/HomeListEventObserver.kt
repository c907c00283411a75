/*
 * Reloads the fragment's home data with "initial" whenever an observed event's type is an
 * EduEventKeyM; events of any other type are ignored.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.EduEventKeyM
import com.zomato.commons.events.Event

class HomeListEventObserver(@JvmField val fragment: HomeListFragment) : Observer<Event> {
    override fun onChanged(value: Event) {
        val event: Event = value
        event.type.run {
            when (this) {
                is EduEventKeyM -> {
                    fragment.viewModel.fetchHomeData("initial")
                }
            }
        }
    }
}
