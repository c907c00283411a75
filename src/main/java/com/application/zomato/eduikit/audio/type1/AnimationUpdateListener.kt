/*
 * Applies each ValueAnimator frame to one of two views picked by kind: kind 0 copies the shared
 * player's position and a percentage into an AudioSnippetView, and any other kind sets the height
 * of a MultiCardAeroBarView's animated child.
 */
package com.application.zomato.eduikit.audio.type1

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.application.zomato.eduikit.custom.audio.AudioPlaybackManager
import com.zomato.android.zcommons.aerobar.MultiCardAeroBarView

public class AnimationUpdateListener(
    private val target: ViewGroup,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(anim: ValueAnimator) {
        when (kind) {
            // Audio snippet: sync playback position and progress bar with the player
            0 -> {
                val audioSnippetView = target as AudioSnippetView
                val currentPosition = AudioPlaybackManager.player?.currentPosition ?: 0L
                val duration = AudioPlaybackManager.player?.duration ?: 0L
                val currentProgress = AudioPlaybackManager.player?.currentPosition ?: 0L
                // Integer math: 30000 of 120000 ms gives 3000000 / 120000 = 25, and a zero or
                // missing duration gives 0 instead of dividing by zero.
                val percentageInt = if (duration > 0) (currentProgress * 100 / duration).toInt() else 0


                audioSnippetView.data?.audioPlayData?.currentPosition = currentPosition
                audioSnippetView.audioPlayView?.playData?.currentProgress = percentageInt
                audioSnippetView.audioPlayView?.progressBar?.progress = percentageInt
            }

            // Aero bar: apply the animated height
            else -> {
                (target as MultiCardAeroBarView).apply {
                    (anim.animatedValue as? Float)?.let {
                        // The float is truncated to whole pixels, and requestLayout makes the new
                        // height take effect.
                        animatedView?.layoutParams?.height = it.toInt()
                        animatedView?.requestLayout()
                    }
                }
            }
        }
    }
}
