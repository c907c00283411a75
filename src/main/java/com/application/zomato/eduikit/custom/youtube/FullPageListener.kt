package com.application.zomato.eduikit.custom.youtube

/**
 * Callbacks from YoutubeFullPageFragment, which holds them through a WeakReference.
 */
interface YoutubeFullPageListener {
    /** Called once the fragment's view exists, to put the player container into it. */
    fun attachContainer()
    fun onBackPressed()
}
