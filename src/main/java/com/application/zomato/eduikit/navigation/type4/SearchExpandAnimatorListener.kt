/*
 * Completes the header search expansion when its width animation ends. It reports the data's
 * expanded flag to the interaction and opens the keyboard on the search field, while other
 * animation events do nothing.
 */
package com.application.zomato.eduikit.navigation.type4

import android.animation.Animator
import com.zomato.commons.helpers.KeyboardHelper

class SearchExpandAnimatorListener(
    private val view: NavigationHeaderSnippetType4View
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        view.interaction?.onSearchExpandedChanged(view.data?.isSearchExpanded)
        KeyboardHelper.showKeyboard(view.binding.editText)
    }
}
