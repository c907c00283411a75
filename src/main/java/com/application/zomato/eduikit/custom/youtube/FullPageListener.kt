package com.application.zomato.eduikit.custom.youtube

/**
 * Callbacks from YoutubeFullPageFragment, which holds them through a WeakReference.
 */
interface FullPageListener {
    fun onFullPageDismissed()
    fun onBackPressed()
}
