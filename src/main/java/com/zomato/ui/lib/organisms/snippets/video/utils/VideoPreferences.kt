package com.zomato.ui.lib.organisms.snippets.video.utils

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import java.util.Observable
import java.util.Observer

/**
 * Holds the video autoplay preferences and notifies observers when they change.
 */
class VideoPreferences private constructor() : Observable() {

    private object InstanceHolder {
        val instance = VideoPreferences()
    }

    companion object {
        val instance: VideoPreferences by lazy { InstanceHolder.instance }
        val snippetAutoplay = HashMap<String, Boolean>()
        var defaultAutoplay = false
            private set
        var globalAutoplay = true
            private set

        /** Whether videos start on their own; off means every play is a manual one. */
        val isAutoPlayEnable: Boolean
            get() = globalAutoplay

        /** The global autoplay preference as the story screens read it. */
        val isGlobalAutoplaySet: Boolean
            get() = globalAutoplay

        /** The mute choice made on a listing page, applied to every video on it. */
        var globalAutoplayVisibility: Boolean = false

        /** Whether videos play with sound. */
        var isSoundEnabled: Boolean = false
            private set

        /** Whether videos play without sound: the inverse of [isSoundEnabled]. */
        val isMuted: Boolean
            get() = !isSoundEnabled

        /** Whether the in-app player is the one playing stories. */
        var isInternalPlayer: Boolean = false

        /** Whether a double tap pauses the playing video. */
        var isDoubleTapToPauseEnabled: Boolean = false
            private set

        fun updateSoundEnabled(enabled: Boolean) {
            isSoundEnabled = enabled
        }

        fun setDoubleTapToPauseEnable(enabled: Boolean) {
            isDoubleTapToPauseEnabled = enabled
        }

        /**
         * A snippet with no stored entry falls back to the default, which starts as false.
         */
        fun isAutoplayEnabled(snippetId: String): Boolean {
            return snippetAutoplay[snippetId] ?: defaultAutoplay
        }

        /**
         * setChanged is required before notifyObservers, otherwise java.util.Observable drops the
         * notification.
         */
        fun stopAllVideos() {
            instance.apply {
                setChanged()
                notifyObservers(VideoStopEvent())
            }
        }

        fun setGlobalAutoplay(autoplay: Boolean) {
            globalAutoplay = autoplay
            instance.apply {
                setChanged()
                notifyObservers(GlobalAutoplayChangedEvent(autoplay))
            }
        }

        /**
         * Only the default changes here; per-snippet entries still take precedence in
         * isAutoplayEnabled, though the event carries the new default to every observer.
         */
        fun setDefaultAutoplay(autoplay: Boolean) {
            defaultAutoplay = autoplay
            instance.apply {
                setChanged()
                notifyObservers(SnippetAutoplayChangedEvent(autoplay))
            }
        }
    }

    /**
     * Rejecting other observer types at registration means every observer receiving these events
     * is a VideoObserver.
     */
    override fun addObserver(obs: Observer?) {
        // Make sure we add only observers which
        // understands the observer functions we
        // may dispatch from here.
        if (obs !is VideoObserver) {
            throw IllegalArgumentException()
        }
        super.addObserver(obs)
    }

    // The event when global auto-play configuration is changed
    class GlobalAutoplayChangedEvent(val enabled: Boolean)

    // The event when snippet auto-play configuration is changed
    class SnippetAutoplayChangedEvent(val enabled: Boolean)

    // The event dispatched to VideoObservers on video stop
    class VideoStopEvent

    // The custom observer containing some utility functions.
    interface VideoObserver : Observer {
        object VideoObserverHelper {
            /**
             * Events from any other Observable are ignored, so a view model can share one update
             * method across several observables.
             */
            fun applyVideoUpdate(vm: BaseVideoVM, observable: Observable?, o: Any?) {
                // Bail out if the observable is not the preferences instance
                if (observable != instance) return

                // Both autoplay events map straight to setPlaybackActive with the new flag;
                // neither checks the snippet's own autoplay setting.
                if (o is GlobalAutoplayChangedEvent) {
                    vm.setPlaybackActive(o.enabled)
                } else if (o is SnippetAutoplayChangedEvent) {
                    vm.setPlaybackActive(o.enabled)
                } else if (o is VideoStopEvent) {
                    vm.onVideoStop()
                }
            }
        }

        fun onVideoStop()

        override fun update(o: Observable?, arg: Any?) {
            (this as? BaseVideoVM)?.let { VideoObserverHelper.applyVideoUpdate(it, o, arg) }
        }
    }
}
