package com.application.zomato.eduikit.youtubeplayer.utils

/**
 * Holds the listeners registered with the player; [YouTubeTaskRunnable] (kind 0) walks them on the
 * main thread.
 */
class ListenerRegistry {

    /** A listener kept by the registry; [notifyEvent] is called once per walk (CrystalUiProvider kind 5). */
    interface Listener {
        fun notifyEvent()
    }

    @JvmField
    val listeners: ArrayList<Listener> = ArrayList()
}
