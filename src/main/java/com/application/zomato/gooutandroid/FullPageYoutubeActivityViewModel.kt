/*
 * Holds the trailer data for the full-page screen and publishes one-off view events that
 * FullPageYouTubeActivity collects to switch orientation or show the trailer fragment. Both
 * full-screen toggles update the toggleFullScreen flag in a copy of the trailer data and emit an
 * event, but in opposite orders.
 */
package com.application.zomato.gooutandroid

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.eduikit.OpenFullPageTrailerData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FullPageYoutubeActivityViewModel: ViewModel() {

    val trailerData = MutableLiveData<OpenFullPageTrailerData>()
    /**
     * This is the same object as trailerData, not a read-only view, so a write through either name
     * changes both.
     */
    val trailerDataLiveData = trailerData


    sealed interface ViewEvent {
        object OnFullScreenEvent : ViewEvent {
            override fun equals(other: Any?): Boolean = other is OnFullScreenEvent
            override fun hashCode(): Int = 1528781114
            override fun toString(): String = "OnFullScreen"
        }

        object OnExitFullScreenEvent : ViewEvent {
            override fun equals(other: Any?): Boolean = other is OnExitFullScreenEvent
            override fun hashCode(): Int = -4925064
            override fun toString(): String = "OnExitFullScreen"
        }

        object OnPortraitEvent : ViewEvent {
            override fun equals(other: Any?): Boolean = other is OnPortraitEvent
            override fun hashCode(): Int = -1994557254
            override fun toString(): String = "OnPortrait"
        }

    }

    /**
     * With no replay and no buffer, emit suspends until every current subscriber has taken the
     * event, and an event emitted with no subscriber is dropped.
     */
    private val mutableEvents = MutableSharedFlow<ViewEvent>()
    val events: SharedFlow<ViewEvent> = mutableEvents.asSharedFlow()

    fun onFullScreen() {
        viewModelScope.launch {
            mutableEvents.emit(ViewEvent.OnFullScreenEvent)
            // While no trailer data is held, the copy is skipped and the value stays null.
            trailerData.value = trailerData.value?.copy(toggleFullScreen = true)
        }
    }

    fun onFullScreenExit() {
        viewModelScope.launch {
            trailerData.value = trailerData.value?.copy(toggleFullScreen = false)
            mutableEvents.emit(ViewEvent.OnExitFullScreenEvent)
        }
    }

    fun launchDefaultFragment() {
        viewModelScope.launch {
            mutableEvents.emit(ViewEvent.OnPortraitEvent)
        }
    }

}
