/*
 * Applies each animated Int frame as a height. Type 0 casts the target to ChatFormSheetHelper and
 * sets formLayout's layout height; any other type casts it to HeaderSnippetView and sets its
 * container height. The target must match the type, or the cast throws a ClassCastException.
 */
package com.zomato.chatsdk.activities.helpers

import android.animation.ValueAnimator
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetView
import com.zomato.ui.lib.utils.LibViewUtils

class SheetAnimatorUpdateListener (private val target: Any, private  val animationType: Int) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(animationType){
            0 -> {
                // The animator must produce Int values, such as one built with
                // ValueAnimator.ofInt, or this cast fails.
                val value = animation.animatedValue as Int
                val chatFormSheetHelper = target as ChatFormSheetHelper
                val layoutParams = chatFormSheetHelper.formLayout.layoutParams
                // The params are reassigned so the new height is applied to the layout.
                layoutParams.height = value
                chatFormSheetHelper.formLayout.layoutParams = layoutParams
            } else -> {
                val value = animation.animatedValue as Int
                val header = target as HeaderSnippetView
                LibViewUtils.setViewHeight(header.container, value)
            }
        }
    }
}
