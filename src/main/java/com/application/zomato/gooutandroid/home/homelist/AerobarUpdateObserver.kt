package com.application.zomato.gooutandroid.home.homelist

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.DTUpdateAerobarData
import com.zomato.commons.events.Event

/** Hands aerobar updates that arrive on the event bus to the home list's aerobar. */
class AerobarUpdateObserver(private val fragment: HomeListFragment) : Observer<Event> {
    override fun onChanged(value: Event) {
        val aerobarData = value.data as? DTUpdateAerobarData ?: return
        fragment.binding?.aerobar?.updateData(aerobarData)
    }
}
