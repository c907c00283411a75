/*
 * Events whose type is not a ScreenEventKey are ignored. Nothing happens once the fragment is
 * detached or its activity is finishing or destroyed. A payload that is not InitPageTimerData is
 * still delivered, as null, so the controller hears about every matching event.
 */
package com.application.zomato.gooutandroid.edp

import androidx.lifecycle.Observer
import com.application.edition.commons.utils.ScreenEventKey
import com.application.zomato.eduikit.actionitem.InitPageTimerData
import com.zomato.commons.events.Event

/**
 * Passes page timer data to the fragment's timer controller while the fragment is alive.
 */
class EdpPageTimerObserver(val fragment: EDPFragment) : Observer<Event> {
    override fun onChanged(event: Event) {
        if (event.type is ScreenEventKey) {
            val f = fragment
            val thisFragment = if (f.isAdded) f else null
            thisFragment?.activity?.let { activity ->
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val controller = fragment.timerController
                    val data = event.data
                    controller.onTimerDataUpdated(if (data is InitPageTimerData) data else null)
                }
            }
        }
    }
}
