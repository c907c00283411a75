/*
 * Checks AlignedSmoothScroller.calculateDtToFit on one case, a view at 200..240 in a box at
 * 0..100, where the alignment string alone picks the result.
 */
package com.zomato.ui.atomiclib.utils

import android.app.Application
import androidx.recyclerview.widget.LinearSmoothScroller
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlignedSmoothScrollerTest {

    // Distance to move a view at 200..240 into a list box 0..100.
    private fun distance(alignment: String, snap: Int = LinearSmoothScroller.SNAP_TO_ANY) =
        AlignedSmoothScroller(RuntimeEnvironment.getApplication(), alignment)
            .calculateDtToFit(200, 240, 0, 100, snap)

    @Test
    fun centreAlignmentScrollsTheDateIntoTheMiddle() {
        // Centres match: (0 + 100) / 2 - (200 + 240) / 2 = 50 - 220 = -170.
        assertEquals(-170, distance(ScrollAlignment.CENTER.alignment))
    }

    @Test
    fun leftAndRightLineUpEdgesAndOtherValuesCentre() {
        // LEFT lines up start edges, 0 - 200 = -200, and RIGHT lines up end edges, 100 - 240 =
        // -140. An unknown value such as top falls back to centring.
        assertEquals(-200, distance(ScrollAlignment.LEFT.alignment))
        assertEquals(-140, distance(ScrollAlignment.RIGHT.alignment))
        assertEquals(-170, distance("top"))
        // The alignment alone decides; the snap preference is ignored.
        assertEquals(-200, distance(ScrollAlignment.LEFT.alignment, LinearSmoothScroller.SNAP_TO_END))
    }
}
