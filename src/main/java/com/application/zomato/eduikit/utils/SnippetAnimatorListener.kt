/*
 * When the animation is cancelled, sets a SingleSnippetLayout's height to target and runs
 * DefaultLambdaFunction(0) on its current view; start, end and repeat do nothing.
 */
package com.application.zomato.eduikit.utils

import android.animation.Animator
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.zomato.ui.lib.utils.ViewUtils2

class SnippetAnimatorListener(val snippetLayout : SingleSnippetLayout,
                                            val target : Int) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        
    }

    override fun onAnimationEnd(animation: Animator) {
        
    }

    /**
     * The layout lands on target height instead of the last animated height.
     */
    override fun onAnimationCancel(animation: Animator) {
        ViewUtils2.setViewHeight(snippetLayout,target)
        DefaultLambdaFunction(0).invoke(snippetLayout.currentView)
    }

    override fun onAnimationStart(animation: Animator) {
       
    }
}
