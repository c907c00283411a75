/*
 * Robolectric tests that check a tap on an aero bar reaches the right receiver: the parent
 * interaction for a bar with current data, the data's own click listener for a bound bar, and the
 * listener of a multi-card bar. Each test builds a view on a themed context and sends a click
 * through a dispatcher or performClick. It then compares the shared `tapped` list with the one
 * value that should have arrived.
 */
package com.zomato.android.zcommons.aerobar

import android.app.Application
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.application.edition.commons.bottomsheet.ClickDispatcher
import com.application.edition.commons.bottomsheet.remindme.ClickRouter
import com.zomato.commons.helpers.ResourceUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AeroBarViewTest {

    /**
     * Setting the themed wrapper as ResourceUtils.appContext before any view is built means the
     * helper and the views share this one themed context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme).also {
        ResourceUtils.appContext = it
    }
    /**
     * Collects whatever each receiver is handed. Each test expects exactly one entry, so a double
     * delivery also fails the assertEquals.
     */
    private val tapped = mutableListOf<Any?>()

    @Test
    fun aTapOnTheAeroBarTellsItsParent() {
        val bar = AeroBarView(context)
        val data = AeroBarData()
        bar.currentData = data
        // Only onAeroBarClicked records anything. The other members return fixed answers with
        // swiping off, so nothing else can add to the list.
        bar.parentChildInteraction = object : AeroBarVisibility {
            override fun canShow(data: AeroBarData?) = true
            override fun canHide(data: AeroBarData?) = true
            override fun onAeroBarClicked(data: AeroBarData?) { tapped += data }
            override fun onSwipeMove(movedView: AeroBarData?) = Unit
            override fun onSwipeEnd(movedView: AeroBarData?) = Unit
            override fun isSwipeEnabled() = false
            override fun canSwipeRight() = false
            override fun canSwipeLeft() = false
            override fun isPastThreshold(offset: Float) = false
            override val revealOffset = 0f
            override val revealWidth = 0
        }
        ClickDispatcher(bar, 6).onClick(bar)
        assertEquals(listOf<Any?>(data), tapped)
    }

    @Test
    fun aTapOnABoundBarGoesToItsDataListener() {
        val bar = AeroBarView(context)
        bar.bindData(AeroBarData().apply { aeroBarClickListener = View.OnClickListener { tapped += it } })
        bar.performClick()
        // The listener is handed the clicked view, so the expected list holds the bar itself, not
        // the data.
        assertEquals(listOf<Any?>(bar), tapped)
    }

    @Test
    fun aTapOnTheMultiCardBarGoesToItsListener() {
        val bar = MultiCardAeroBarView(context)
        bar.setData(MultiCardAeroBarData().apply { aeroBarClickListener = View.OnClickListener { tapped += it } })
        ClickRouter(bar, 7).onClick(bar)
        assertEquals(listOf<Any?>(bar), tapped)
    }
}
