/*
 * Routes the home screen's back press: the topmost visible fragment may consume it first,
 * otherwise the fragment back stack is popped, or the activity finishes.
 */
package com.application.zomato.gooutandroid.home.ui

import androidx.activity.OnBackPressedCallback

import com.application.zomato.eduikit.activity.GetEduBackPressHandler

class BackPressHandler(private val activity: HomeActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // findLast returns the most recently added visible fragment and skips the one tagged
        // SupportLifecycleFragmentImpl.
        val currentTopVisibleFragment = activity.supportFragmentManager.fragments
            .findLast { it.tag != "SupportLifecycleFragmentImpl" && it.isVisible }
        if (currentTopVisibleFragment is GetEduBackPressHandler &&
            currentTopVisibleFragment.handleBackPress()
        ) {
            // the visible fragment has consumed the back press
            return
        }
        // For example, two entries pop back to one, while one or zero entries finish the activity.
        if (activity.supportFragmentManager.backStackEntryCount > 1) {
            activity.supportFragmentManager.popBackStack()
        } else {
            activity.finish()
        }
    }
}
