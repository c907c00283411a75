package com.application.zomato.eduikit.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CenteringSmoothScrollerTest {

    private val scroller = CenteringSmoothScroller(RuntimeEnvironment.getApplication())

    @Test
    fun scrollsTheViewToTheBoxCentreLess8Px() {
        assertEquals(292, scroller.calculateDtToFit(100, 300, 0, 1000, 0))
        // a view already centred still takes the 8 px shift; the snap preference is not used
        assertEquals(-8, scroller.calculateDtToFit(1400, 1600, 1000, 2000, -1))
    }
}
