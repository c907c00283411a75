/*
 * Checks the video player view's control overlay: when the hideable group hides after playback
 * starts, which pauses keep it showing, how taps toggle it, and the colour of the control text.
 * Most tests build the view on the bare Application and move the main looper clock with advance,
 * so the view's delayed hide and fade run in simulated time. touch feeds single MotionEvents
 * straight to onTouchEvent, skipping window dispatch.
 */
package com.zomato.android.zmediakit.video.view

import android.app.Application
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZomatoVideoPlayerViewTest {

    private val view = ZomatoVideoPlayerView(RuntimeEnvironment.getApplication())
    /**
     * Reads the hideable group's visibility each time it is used; the !! fails the test if the
     * view built no such group.
     */
    private val controls get() = view.hideableGroup!!.visibility

    /**
     * Runs every main-looper task that falls due within the next ms milliseconds of simulated
     * time.
     */
    private fun advance(ms: Long) = ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS)

    private fun touch(action: Int) {
        val now = SystemClock.uptimeMillis()
        // The event's down time and event time are both now, and it lands at 10,10 inside the
        // view; it is recycled once handled.
        val event = MotionEvent.obtain(now, now, action, 10f, 10f, 0)
        view.onTouchEvent(event)
        event.recycle()
    }

    // The layout attributes are read by number from the screen's theme: unset there, the bundled groups are used.
    @Test
    fun onAScreenItBuildsTheBundledControlGroups() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Unlike the field view, this one is built on an activity's themed context.
        val onScreen = ZomatoVideoPlayerView(activity)
        assertSame(onScreen, onScreen.hideableGroup!!.parent)
        assertSame(onScreen, onScreen.nonHideableGroup!!.parent)
    }

    @Test
    fun theControlsHideFiveSecondsAfterPlaybackStarts() {
        assertSame(view, view.hideableGroup!!.parent)
        view.onPlaying()
        // At 4900 ms the 5 s hide has not fired yet.
        advance(4900)
        assertEquals(View.VISIBLE, controls)
        // 5 s, then the 200 ms fade
        advance(400)
        // 4900 + 400 = 5300 ms in all, which is past the 5000 ms hide plus its 200 ms fade (5200
        // ms).
        assertEquals(View.GONE, controls)
    }

    @Test
    fun pausingOrTheHostPausingKeepsTheControlsUp() {
        view.onPlaying()
        // The pause cancels the hide that onPlaying scheduled, so 6000 ms later the controls are
        // still up.
        view.onPaused()
        advance(6000)
        assertEquals(View.VISIBLE, controls)

        view.onPlaying()
        // A pause of the host cancels the hide in the same way.
        view.onHostPaused()
        advance(6000)
        assertEquals(View.VISIBLE, controls)
    }

    @Test
    fun aTapTogglesTheControlsAndOnlyRearmsTheHideWhilePlaying() {
        // The controls start out visible, so the first tap hides them; 300 ms covers the 200 ms
        // fade.
        touch(MotionEvent.ACTION_DOWN)
        advance(300)
        assertEquals(View.GONE, controls)

        // a move is not a tap
        touch(MotionEvent.ACTION_MOVE)
        advance(300)
        assertEquals(View.GONE, controls)

        // shown again while nothing plays: no auto-hide
        touch(MotionEvent.ACTION_DOWN)
        advance(6000)
        assertEquals(View.VISIBLE, controls)

        // a tap cancels the pending hide of a playing video
        view.onPlaying()
        advance(3000)
        // This tap at 3000 ms hides the controls, and the next one at 3300 ms shows them again.
        touch(MotionEvent.ACTION_DOWN)
        advance(300)
        touch(MotionEvent.ACTION_DOWN)
        advance(3000)
        // The clock is now 6300 ms after onPlaying, which is past the first 5000 ms hide. The
        // controls are still up, so the taps cancelled that hide and a new 5 s one, due at 8300
        // ms, took its place.
        assertEquals(View.VISIBLE, controls)
    }

    // The player is black: its play button and time are drawn white.
    @Test
    fun theControlsTextIsWhiteOnThePlayer() {
        for (id in intArrayOf(ticketnew.android.ui.R.id.play_button, ticketnew.android.ui.R.id.video_time))
            assertEquals(Color.WHITE, view.findViewById<TextView>(id).currentTextColor)
    }
}
