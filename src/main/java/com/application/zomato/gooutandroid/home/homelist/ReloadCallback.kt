/*
 * Handles the action on the offline no-content view: tapping it reloads the initial home list for
 * the fragment.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.application.edition.commons.offline.ncv.snippet.NCVWithOfflineContentView

class ReloadCallback(private val fragment: HomeListFragment) : NCVWithOfflineContentView.Interaction {
    override fun onAction() {
        HomeListFragment.loadInitialHomeList(fragment)
    }
}
