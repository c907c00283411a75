/*
 * Checks that HistogramItemView sets its progress_view fill width to the progress share of the
 * progress_bar track's laid-out width. The view is inflated, attached, given data, and then the
 * main looper runs so that layout happens.
 */
package com.application.zomato.eduikit.histogram.type1

import android.app.Activity
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistogramItemViewTest {

    // A progress of 50 fills half the track, whatever the track's width in pixels.
    @Test
    fun theFillIsTheProgressShareOfTheTrack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is set before the view is built, so its themed attributes resolve.
        activity.setTheme(R.style.AppTheme)
        val view = HistogramItemView(activity).apply { inflate2(HistogramType1Task(0)) }
        // Attaching the view to the activity gets it laid out, so the track gets a real width.
        activity.setContentView(view)
        view.setData(EdHistogramSnippetDataType1.HistogramSnippetItemData(
            progressBarData = EdHistogramSnippetDataType1.ProgressBarData(progress = 50)))
        // Runs the pending main-looper work, including layout, before widths are read.
        shadowOf(Looper.getMainLooper()).idle()

        val track = view.findViewById<View>(R.id.progress_bar)
        // If the track had no width, both sides of the next check would be 0 and it would pass
        // trivially.
        assertTrue(track.width > 100)
        // Integer halving: a 320 px track gives a 160 px fill.
        assertEquals(track.width / 2, view.findViewById<View>(R.id.progress_view).layoutParams.width)
    }
}
