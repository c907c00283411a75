package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Start of a campaign tab's expansion: the static fallback image gives way, so the widening tab
 * shows the campaign's Lottie. [data] is the item the animation was built for.
 */
class ExpandAnimationStartListener(
    val view: TabSnippetType8View,
    val data: TabSnippetItemDataType8?
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        view.fallbackImage?.visibility = View.GONE
    }
}
