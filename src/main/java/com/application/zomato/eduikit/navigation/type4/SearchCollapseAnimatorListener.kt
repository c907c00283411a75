/*
 * Finishes collapsing the header search once its width animation ends. It reports the data's
 * expanded flag, restores the collapsed width and plain background, and hides the soft keyboard,
 * while other animation events are ignored.
 */
package com.application.zomato.eduikit.navigation.type4

import android.animation.Animator
import com.zomato.commons.helpers.KeyboardHelper

class SearchCollapseAnimatorListener(
    private val view: NavigationHeaderSnippetType4View
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        view.interaction?.onSearchExpandedChanged(view.data?.isSearchExpanded)
        view.updateSearchContainerWidth()
        KeyboardHelper.hideSoftInput(view.binding.editText, view.context)
    }
}
