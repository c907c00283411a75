/*
 * Robolectric tests of AppBarOffsetListener, which turns app bar offsets into a scroll fraction on
 * a HomeListHeaderHelperImpl and into collapse or expand callbacks. The listener reads the current
 * state through the `expanded` lambda, and the callbacks flip that state. The state therefore
 * lives in the test, and `events` records each report in order. The appBar helper measures and
 * lays out a real AppBarLayout so that its total scroll range equals the given height.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.app.Application
import android.view.View
import android.view.View.MeasureSpec
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppBarOffsetListenerTest {

    private val helper = HomeListHeaderHelperImpl()
    private val events = mutableListOf<String>()
    private var expanded = true
    /**
     * The first lambda reports the current state. Both callbacks record an event and update that
     * state, so the listener sees its own earlier reports.
     */
    private val listener = AppBarOffsetListener({ expanded }, helper,
        { events.add("collapsed"); expanded = false }, { events.add("expanded"); expanded = true })

    // An app bar whose one scrolling child gives it a scroll range of `range` px.
    private fun appBar(range: Int): AppBarLayout {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light)
        return AppBarLayout(context).apply {
            // With range 0 no child is added, so the bar has no scroll range at all.
            if (range > 0) addView(View(context), AppBarLayout.LayoutParams(100, range).apply {
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            })
            measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(range, MeasureSpec.EXACTLY))
            layout(0, 0, 100, range)
        }
    }

    @Test
    fun collapseAndExpandAreReportedOnlyWhenTheStateChanges() {
        val bar = appBar(300)
        listener.onOffsetChanged(bar, -150)
        // An offset of -150 on a 300 px range gives 150 / 300 = 0.5.
        assertEquals(0.5f, helper.scrollFraction)
        listener.onOffsetChanged(bar, -300)
        // The repeated -300 must not add a second collapsed event.
        listener.onOffsetChanged(bar, -300)
        assertEquals(1f, helper.scrollFraction)
        listener.onOffsetChanged(bar, -100)
        listener.onOffsetChanged(bar, 0)
        // Moving back through -100 to 0 yields exactly one expanded event after the single
        // collapse.
        assertEquals(listOf("collapsed", "expanded"), events)
    }

    @Test
    fun aForcedUpdateFiresOnceAndAZeroRangeCountsAsCollapsed() {
        val bar = appBar(300)
        // With `expanded` already true, the expanded event at offset 0 comes only from this flag,
        // which must clear after one use.
        helper.forceStateUpdate = true
        listener.onOffsetChanged(bar, 0)
        assertEquals(false, helper.forceStateUpdate)
        listener.onOffsetChanged(bar, 0)
        assertEquals(listOf("expanded"), events)
        // A bar with no scroll range counts as fully collapsed: fraction 1 and a collapsed event.
        listener.onOffsetChanged(appBar(0), 0)
        assertEquals(listOf("expanded", "collapsed"), events)
        assertEquals(1f, helper.scrollFraction)
    }
}
