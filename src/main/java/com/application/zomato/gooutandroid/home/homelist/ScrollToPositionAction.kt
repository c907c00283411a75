/*
 * Smoothly scrolls the fragment's video list to a given position, and does nothing when the
 * binding is gone.
 */
package com.application.zomato.gooutandroid.home.homelist

class ScrollToPositionAction(private val fragment: HomeListFragment) {
    suspend operator fun invoke(position: Int) {
        fragment.binding?.videoList?.smoothScrollToPosition(position)
    }
}
