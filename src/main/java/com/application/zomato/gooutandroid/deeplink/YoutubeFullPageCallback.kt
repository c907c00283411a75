/*
 * Connects YoutubeFullPageFragment to its host. attachContainer places the supplied containerView
 * into the fragment's rightFrame and does nothing while the binding or that frame is null. Back
 * presses are passed straight to the onBackCallback lambda.
 */
package com.application.zomato.gooutandroid.deeplink

import android.view.View
import android.view.ViewGroup
import com.application.edition.commons.SupplierDispatcher
import com.application.zomato.eduikit.custom.youtube.YoutubeFullPageFragment
import com.application.zomato.eduikit.custom.youtube.YoutubeFullPageListener

class YoutubeFullPageCallback(
    private val youtubeFragment: YoutubeFullPageFragment,
    private val containerView: View,
    private val onBackCallback: () -> Unit
) : YoutubeFullPageListener {
    override fun attachContainer() {
        youtubeFragment.binding?.rightFrame?.addView(containerView)
    }

    override fun onBackPressed() {
        onBackCallback.invoke()
    }
}
