/*
 * Forwards a back press to the fragment's listener, then disables itself and re-dispatches it to
 * the activity.
 */
package com.application.zomato.eduikit.custom.youtube

import androidx.activity.OnBackPressedCallback

class FragmentBackCallback(private val fragment: YoutubeFullPageFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.callbackReference?.get()?.onBackPressed()
        isEnabled = false
        fragment.activity?.onBackPressed()
    }
}
