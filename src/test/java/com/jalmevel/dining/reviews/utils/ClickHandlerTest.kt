/*
 * Checks that a type 1 ClickHandler, clicked on an AeroBarView, reports the click to the bar's
 * parentChildInteraction through onAeroBarClicked, carrying the AeroBarData the handler was built
 * with.
 */
package com.jalmevel.dining.reviews.utils

import android.app.Application
import androidx.appcompat.view.ContextThemeWrapper
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AeroBarView
import com.zomato.android.zcommons.aerobar.AeroBarVisibility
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
class ClickHandlerTest {

    // A type 1 tap on an aero bar tells the bar's parent of the click with the handler's data.
    @Test
    fun anAeroBarTapIsReportedToTheBarsParent() {
        // The bar is inflated against the app theme, with ResourceUtils.appContext pointed at the
        // same themed context before the bar is built.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme).also { ResourceUtils.appContext = it }
        val tapped = mutableListOf<AeroBarData?>()
        val bar = AeroBarView(context)
        // The stub records only onAeroBarClicked. Every other member returns a fixed value, with
        // swiping turned off and reveal offset and width at zero.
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
        val data = AeroBarData()
        // The bar serves both as the handler's bar and as the clicked view.
        ClickHandler(1, bar, data).onClick(bar)
        // Exactly one report, carrying the data the handler was built with.
        assertEquals(listOf(data), tapped)
    }
}
