/*
 * Hands screen timer data to the MDP fragment's bottom card adapter, but only for ScreenEventKey
 * events and only while the fragment is attached to an activity that is neither finishing nor
 * destroyed.
 */
package com.application.zomato.gooutandroid.mdp

import androidx.lifecycle.Observer
import com.application.edition.commons.utils.ScreenEventKey
import com.application.edition.commons.utils.TimerController
import com.application.zomato.eduikit.actionitem.InitPageTimerData
import com.zomato.commons.events.Event

class MDPFragmentObserver(private val fragment: MDPFragment) : Observer<Event> {
    override fun onChanged(event: Event) {
        when (event.type) {
            is ScreenEventKey -> {
                fragment.takeIf { it.isAdded }
                    ?.activity
                    ?.takeUnless { it.isFinishing }
                    ?.takeUnless { it.isDestroyed }
                    ?.let {
                        val timerController = fragment.bottomCardAdapter as TimerController
                        // Data that is not InitPageTimerData becomes null and is still passed on
                        // to the adapter.
                        val data = event.data as? InitPageTimerData
                        timerController.onTimerDataUpdated(data)
                    }
            }
            else -> {}
        }
    }
}
