/*
 * Pads the stories layout around the system bars whenever window insets reach the root view.
 * EdStoriesFragment registers it and passes itself as target, so the insets path needs that
 * fragment and its binding to be set.
 */
package com.jalmevel.dining.stories

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import ticketnew.android.ui.R

class InsetsFailureListener(val target: Any): OnApplyWindowInsetsListener, OnFailureListener {


    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {

        // setPadding replaces the padding instead of adding to it, so repeated inset passes don't
        // stack; e.g. a 60 px status bar and a size_12 of 36 px give the top container 96 px of
        // top padding and 36 px of bottom padding.
        val systemBarsInsets: Insets =
            insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Throws ClassCastException unless target is an EdStoriesFragment.
        val fragment = target as EdStoriesFragment

        // Keep the top container below the system bars
        fragment.binding.topContainer.setPadding(
            0,
            systemBarsInsets.top + fragment.resources.getDimensionPixelOffset(R.dimen.size_12),
            0,
            fragment.resources.getDimensionPixelOffset(R.dimen.size_12)
        )


        // Keep the shimmer below the system bars
        fragment.binding.type4Shimmer.setPadding(
            0,
            systemBarsInsets.top,
            0,
            fragment.resources.getDimensionPixelOffset(R.dimen.size_12)
        )

        // Keep the content above the bottom system bars
        fragment.binding.root.setPadding(
            0,
            0,
            0,
            systemBarsInsets.bottom
        )

        // The insets are returned unchanged, so nothing is consumed here.
        return insets
    }

    override fun onFailure(exception: Exception) {
        val activity = target as BaseAppCompactActivity
        if (exception is ResolvableApiException) {
            try {
                // Let the user resolve the problem
                exception.startResolutionForResult(
                    activity,
                    2)
            } catch (sendEx: Exception) {
                ChatEventTracker.logException(sendEx, true)
            }
        } else {
            ChatEventTracker.logException(exception, true)
        }
    }

}
