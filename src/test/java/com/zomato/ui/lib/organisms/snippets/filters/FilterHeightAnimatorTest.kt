/*
 * Checks that FilterHeightAnimator, used as a ValueAnimator update listener, copies each Int
 * animated value into the container's layout height and ignores values of other types.
 */
package com.zomato.ui.lib.organisms.snippets.filters

import android.animation.ValueAnimator
import android.app.Application
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterHeightAnimatorTest {

    /**
     * The container starts 120 px tall, and each test gets a fresh one because JUnit creates a new
     * instance per test method.
     */
    private val container = LinearLayout(RuntimeEnvironment.getApplication()).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120)
    }

    @Test
    fun theFilterContainerShrinksToNothingOverTheAnimation() {
        // as the filter sheet collapses it: from its height down to 0 in 300 ms
        val animator = ValueAnimator.ofInt(container.layoutParams.height, 0).apply {
            // The linear interpolator maps elapsed time straight to value, so the midpoint value
            // is exact.
            interpolator = LinearInterpolator()
            addUpdateListener(FilterHeightAnimator(container))
            duration = 300
        }
        animator.currentPlayTime = 150
        // At 150 of 300 ms, the height is 120 - 120 * 0.5 = 60.
        assertEquals(60, container.layoutParams.height)
        animator.currentPlayTime = 300
        assertEquals(0, container.layoutParams.height)
    }

    @Test
    fun nonIntegerValuesLeaveTheHeightAlone() {
        val animator = ValueAnimator.ofFloat(120f, 0f).apply {
            addUpdateListener(FilterHeightAnimator(container))
            duration = 300
        }
        animator.currentPlayTime = 150
        // A Float animator's values are not Int, so the height stays 120 at the midpoint.
        assertEquals(120, container.layoutParams.height)
    }
}
