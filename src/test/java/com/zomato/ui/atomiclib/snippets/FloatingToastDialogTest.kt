/*
 * Checks in Robolectric that a toast queued behind another is dropped, not shown, when the current
 * toast is dismissed. Two showToast calls, a dismissCurrent and then 400 ms of main-looper time
 * must leave no current toast reference.
 */
package com.zomato.ui.atomiclib.snippets

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.startup.InitializationProvider
import com.zomato.ui.atomiclib.data.ToastType2ActionData
import com.zomato.ui.atomiclib.data.text.TextData
import java.time.Duration
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FloatingToastDialogTest {

    @Test
    fun aToastQueuedBehindAnotherIsNotShownOnceDismissed() {
        // Runs the androidx.startup initializers registered under this authority before the
        // activity is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = View(activity)
        val data = ToastType2ActionData(title = TextData("Saved"), ttl = "indefinite").apply { context = 0 }

        FloatingToastHelper.showToast(view, data, null)
        // A second toast replaces the first: the first closes and the second is queued.
        FloatingToastHelper.showToast(view, data, null)
        // Idling runs the work posted by both showToast calls before the dismissal.
        shadowOf(Looper.getMainLooper()).idle()
        FloatingToastDialog.dismissCurrent()
        // 400 ms of looper time lets the dismissal, and anything queued behind it, run before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

        assertNull(FloatingToastDialog.currentToastRef?.get())
    }
}
