/*
 * When a type-7 story's fade ends, renders the given text container at its index, unless the
 * fragment marked that end as part of auto-advancing; this is the last link of the chain that
 * Type7StartRunnable starts.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import com.zomato.android.zcommons.zStories.data.TextContainerData

class Type7TextAnimatorListener(val fragment: ZStoryFragmentType7, val data: TextContainerData?, val index: Int): Animator.AnimatorListener{
    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        // The flag suppresses one render and is cleared; isAnimationCancelled is not read here, so
        // a cancelled fade still renders unless isAutoAdvancing was set.
        if (fragment.isAutoAdvancing) {
            fragment.isAutoAdvancing = false
        } else {
            fragment.renderTextContainer(data, index)
        }
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }
}
