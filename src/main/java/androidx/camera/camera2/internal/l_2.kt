/*
 * Collapses an expanded story fragment's controls. Nothing runs unless the fragment exists, is
 * added, and its activity is present, neither destroyed nor finishing. In that case it plays the
 * expand animator backwards and fades the animation background and title out. Finally it clears
 * isExpanded so the fragment treats the controls as closed.
 */
package androidx.camera.camera2.internal

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4

class l_2 : Runnable {
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    @JvmField
    val c: Any?

    constructor(action: Int, first: Any?, second: Any?) {
        a = action
        b = first
        c = second
    }

    override fun run() {
        // The action code has no branch of its own, so every run takes the single collapse path.
        when (a) {
            else -> {
                val fragment = b as ZStoryFragmentType4?
                if (fragment != null) {
                    val addedFragment = if (fragment.isAdded) fragment else null
                    if (addedFragment != null) {
                        val activity = addedFragment.activity
                        if (activity != null) {
                            val notFinishing = !activity.isFinishing
                            if (!activity.isDestroyed && notFinishing) {
                                // c must be non-null here, otherwise the !! assertion throws.
                                val animator: ValueAnimator = (c as ObjectAnimator?)!!
                                val backgroundContainer = fragment.binding!!.playerContainer
                                animator.reverse()
                                val expandedBackground = fragment.binding!!.dummyAnimationView
                                expandedBackground.alpha = 1.0f
                                // Fades out slightly faster than the main animation, for example
                                // 250 ms when animationDuration is 300.
                                expandedBackground.animate().alpha(0.0f).setDuration((fragment.animationDuration - 50).toLong()).setListener(null)
                                val contentLayout = fragment.binding!!.titleText
                                contentLayout.alpha = 1.0f
                                // The title fades out quicker still, 200 ms for the same 300 ms
                                // duration, so the text disappears before the background.
                                contentLayout.animate().alpha(0.0f).setDuration((fragment.animationDuration - 100).toLong()).setListener(null)
                                fragment.isExpanded = false
                            }
                        }
                    }
                }
            }
        }
    }
}
