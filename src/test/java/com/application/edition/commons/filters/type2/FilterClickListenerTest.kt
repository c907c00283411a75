/*
 * Checks that FilterClickListener, built with an aero bar's data and view, passes a click on to
 * the view's parentChildInteraction along with that same data.
 */
package com.application.edition.commons.filters.type2

import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AeroBarView
import com.zomato.android.zcommons.aerobar.AeroBarVisibility
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterClickListenerTest {

    // A tap on an aero bar whose listener got the bar data and view tells the bar's parent of the click.
    @Test
    fun anAeroBarTapIsReportedToTheBarsParent() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val view = AeroBarView(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        val data = AeroBarData()
        view.currentData = data
        val clicked = ArrayList<AeroBarData?>()
        // A dynamic proxy stands in for AeroBarVisibility without implementing each method: it
        // records the argument of onAeroBarClicked and returns null from every call.
        view.parentChildInteraction = Proxy.newProxyInstance(AeroBarVisibility::class.java.classLoader, arrayOf(AeroBarVisibility::class.java)) { _, method, args ->
            if (method.name == "onAeroBarClicked") clicked.add(args[0] as AeroBarData?)
            null
        } as AeroBarVisibility
        // onClick gets the aero bar view itself as the clicked view.
        FilterClickListener(data, view).onClick(view)
        // Exactly one report, carrying the very data the listener was built with.
        assertEquals(listOf(data), clicked)
    }
}
