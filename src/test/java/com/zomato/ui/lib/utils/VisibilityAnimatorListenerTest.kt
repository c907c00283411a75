/*
 * Checks that VisibilityAnimatorListener ties an overlay's visibility to the lifecycle of the
 * animator it is attached to. The sweep helper builds a repeating translation animator with that
 * listener. The tests then step Robolectric's main looper through virtual time and read the
 * overlay's visibility at start, at each repeat, after the end, during a start delay and after a
 * cancel.
 */
package com.zomato.ui.lib.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Application
import android.view.View
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VisibilityAnimatorListenerTest {

    /**
     * Starts GONE, so any VISIBLE seen later can only come from the listener.
     */
    private val overlay = View(RuntimeEnvironment.getApplication()).apply { visibility = View.GONE }

    /**
     * Runs queued main-looper work over the given span of virtual time, which is what advances the
     * animator's frames.
     */
    private fun advance(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    // The shimmer sweep as ImageTextSnippetType33View builds it, for [loops] loops.
    private fun sweep(loops: Int, delay: Long = 0) = ObjectAnimator.ofFloat(overlay, "translationX", 0f, 100f).apply {
        duration = 1800
        // repeatCount counts extra runs, so 3 loops means 3 runs and 2 repeat callbacks.
        repeatCount = loops - 1
        startDelay = delay
        addListener(VisibilityAnimatorListener(overlay, this))
    }

    @Test
    fun theShimmerShowsForEveryLoopAndHidesAtTheEnd() {
        val seenOnRepeat = mutableListOf<Int>()
        sweep(3).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) { seenOnRepeat.add(overlay.visibility) }
            })
            start()
        }
        assertEquals(View.VISIBLE, overlay.visibility)
        // Three runs of 1800 ms end at 5400 ms, inside 6000 ms, so both repeats and the end have
        // fired.
        advance(6000)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), seenOnRepeat)
        assertEquals(View.GONE, overlay.visibility)
    }

    @Test
    fun aCancelledSweepHidesAndARestartSkipsTheStartDelay() {
        val animator = sweep(1, delay = 500)
        animator.start()
        // The overlay stays hidden while the 500 ms start delay is still running.
        assertEquals(View.GONE, overlay.visibility)
        advance(600)
        // By 600 ms the delay is over and startDelay reads 0, which is what lets the restart below
        // show the overlay at once.
        assertEquals(0L, animator.startDelay)

        // restarted, it shows at once, and a cancel hides it
        animator.start()
        assertEquals(View.VISIBLE, overlay.visibility)
        animator.cancel()
        assertEquals(View.GONE, overlay.visibility)
    }
}
