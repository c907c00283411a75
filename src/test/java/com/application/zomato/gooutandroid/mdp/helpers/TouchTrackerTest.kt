/*
 * Pins TouchTracker's two classifiers against the system touch slop. trackScrollDirection reports
 * a vertical direction only past the slop while moving, and at or past it on release.
 * checkHorVerTouchRegion accepts taps and mostly sideways drags and refuses mostly vertical ones
 * and cancels. Each test feeds one gesture as a sequence of events into the same tracker, whose
 * DOWN sets the point the later moves are measured from.
 */
package com.application.zomato.gooutandroid.mdp.helpers

import android.app.Application
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TouchTrackerTest {

    /**
     * JUnit makes a new test-class instance per test, so each test starts with a fresh tracker and
     * no earlier DOWN.
     */
    private val tracker = TouchTracker(RuntimeEnvironment.getApplication())
    /**
     * A getter, so the slop is read from the tracker each time rather than copied once.
     */
    private val slop get() = tracker.touchSlop.toFloat()

    /**
     * Down time, event time and meta state are all 0; only the action and position matter to the
     * tracker.
     */
    private fun event(action: Int, x: Float, y: Float) = MotionEvent.obtain(0L, 0L, action, x, y, 0)

    @Test
    fun aDragPastTheSlopGivesItsDirection() {
        // y grows downwards on screen, so a finger moving to a smaller y is reported as upwards.
        tracker.trackScrollDirection(event(MotionEvent.ACTION_DOWN, 0f, 500f))
        assertEquals(ScrollDirection.SCROLL_DIRECTION_UPWARDS,
            tracker.trackScrollDirection(event(MotionEvent.ACTION_MOVE, 0f, 500f - slop - 1)))
        assertEquals(ScrollDirection.SCROLL_DIRECTION_DOWNWARDS,
            tracker.trackScrollDirection(event(MotionEvent.ACTION_MOVE, 0f, 500f + slop + 1)))
    }

    @Test
    fun movesWithinTheSlopAreNotSignificantButAReleaseAtTheSlopCounts() {
        // A DOWN alone never has a direction.
        assertEquals(ScrollDirection.SCROLL_DIRECTION_NOT_SIGNIFICANT,
            tracker.trackScrollDirection(event(MotionEvent.ACTION_DOWN, 0f, 500f)))
        // exactly the slop while moving is not significant in either direction
        assertEquals(ScrollDirection.SCROLL_DIRECTION_NOT_SIGNIFICANT,
            tracker.trackScrollDirection(event(MotionEvent.ACTION_MOVE, 0f, 500f - slop)))
        assertEquals(ScrollDirection.SCROLL_DIRECTION_NOT_SIGNIFICANT,
            tracker.trackScrollDirection(event(MotionEvent.ACTION_MOVE, 0f, 500f + slop)))
        // on release the slop itself is enough
        assertEquals(ScrollDirection.SCROLL_DIRECTION_UPWARDS,
            tracker.trackScrollDirection(event(MotionEvent.ACTION_UP, 0f, 500f - slop)))
        assertEquals(ScrollDirection.SCROLL_DIRECTION_DOWNWARDS,
            tracker.trackScrollDirection(event(MotionEvent.ACTION_UP, 0f, 500f + slop)))
        assertEquals(ScrollDirection.SCROLL_DIRECTION_NOT_SIGNIFICANT,
            tracker.trackScrollDirection(event(MotionEvent.ACTION_UP, 0f, 500f)))
        // A CANCEL gives no direction even though its position lies far from the DOWN.
        assertEquals(ScrollDirection.SCROLL_DIRECTION_NOT_SIGNIFICANT,
            tracker.trackScrollDirection(event(MotionEvent.ACTION_CANCEL, 0f, 0f)))
    }

    @Test
    fun tapsAndSidewaysDragsAreTakenAndVerticalDragsAreNot() {
        // DOWN at (100, 100) is the reference point for every later move in this test.
        assertTrue(tracker.checkHorVerTouchRegion(event(MotionEvent.ACTION_DOWN, 100f, 100f)))
        // A move of one pixel each way stays inside the slop and is still accepted as a tap.
        assertTrue(tracker.checkHorVerTouchRegion(event(MotionEvent.ACTION_MOVE, 101f, 101f)))
        assertTrue(tracker.checkHorVerTouchRegion(event(MotionEvent.ACTION_MOVE, 100f + slop + 5, 102f)))
        // The same drag turned on its side, with the slop passed vertically, is refused.
        assertFalse(tracker.checkHorVerTouchRegion(event(MotionEvent.ACTION_MOVE, 102f, 100f + slop + 5)))
        // a diagonal drag whose vertical part is the larger is vertical
        assertFalse(tracker.checkHorVerTouchRegion(event(MotionEvent.ACTION_MOVE, 100f + slop + 5, 100f + slop + 6)))
        // A release is accepted.
        assertTrue(tracker.checkHorVerTouchRegion(event(MotionEvent.ACTION_UP, 101f, 101f)))
        // A cancel is refused.
        assertFalse(tracker.checkHorVerTouchRegion(event(MotionEvent.ACTION_CANCEL, 100f, 100f)))
    }
}
