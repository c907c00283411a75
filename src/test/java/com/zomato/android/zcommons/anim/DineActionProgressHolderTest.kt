/*
 * Robolectric test that a countdown shown in place of a button hands back to the button when it
 * runs out. It puts a title, progress bar and cancel button into a hidden container and passes
 * weak references to all five views into DineActionProgressHolder. After binding data with a
 * completion callback, it advances the paused main looper. It then checks that the callback fired,
 * that the button is visible at full alpha and that the container is gone.
 */
package com.zomato.android.zcommons.anim

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DineActionProgressHolderTest {

    // Once the countdown runs out, the countdown fades back to the button it stood in for.
    @Test
    fun theButtonComesBackWhenTheCountdownEnds() {
        // Runs the androidx startup initialisers under this authority before any view is created.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val title = ZTextView(activity)
        val bar = ZProgressBar(activity)
        val cancel = ZButton(activity)
        val button = View(activity)
        val countdown = FrameLayout(activity).apply { visibility = View.GONE; addView(title); addView(bar); addView(cancel) }
        activity.setContentView(FrameLayout(activity).apply { addView(button); addView(countdown) })
        var completed = false
        // The holder only gets weak references. The test keeps strong local references to every
        // view for the whole run, so none can be collected mid-test.
        DineActionProgressHolder(WeakReference(title), WeakReference(bar), WeakReference(cancel), WeakReference(button), WeakReference(countdown))
            .bind(DineActionProgressData(100, 0, 1000, null, null, null, null, { completed = true }, {}))

        // Advances the main looper by three seconds of simulated time, so posted ticks and
        // animations run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(completed)
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(1f, button.alpha)
        assertEquals(View.GONE, countdown.visibility)
    }
}
