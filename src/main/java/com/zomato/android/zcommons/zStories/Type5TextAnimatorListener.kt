/*
 * When a type-5 story's text animation ends, shows the given text container unless the fragment
 * marked that end as part of auto-advancing.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import com.zomato.android.zcommons.zStories.data.TextContainerData

class Type5TextAnimatorListener(val fragment: ZStoryFragmentType5, val data: TextContainerData?, val index: Int): Animator.AnimatorListener{
    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        // The flag is consumed here: it suppresses exactly one showTextContainer call and is then
        // cleared, so the next end renders normally.
        if (fragment.isAutoAdvancing) {
            fragment.isAutoAdvancing = false
        } else {
            fragment.showTextContainer(data, index)
        }
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }
}
