/*
 * Checks that OcrTaskListener, built around a MultiCardAeroBarView, passes handleAeroBarClick on
 * to the click listener held in the bar's own MultiCardAeroBarData, with the bar as the clicked
 * view.
 */
package com.jalmevel.dining.gallery.ocr

import android.app.Application
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.MultiCardAeroBarData
import com.zomato.android.zcommons.aerobar.MultiCardAeroBarView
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
class OcrTaskListenerTest {

    // A tap handed to the multi-card bar's listener goes to its data's click listener with the bar.
    @Test
    fun aMultiCardBarTapGoesToItsDataListener() {
        // The bar is inflated against the app theme, and ResourceUtils.appContext is pointed at
        // that same themed context before the bar is built.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme).also { ResourceUtils.appContext = it }
        val tapped = mutableListOf<View>()
        val bar = MultiCardAeroBarView(context)
        bar.setData(MultiCardAeroBarData().apply { aeroBarClickListener = View.OnClickListener { tapped += it } })
        // The AeroBarData handed to the listener is empty; the only listener in play is the one
        // set on the bar's data above.
        OcrTaskListener(bar, AeroBarData()).handleAeroBarClick()
        // Exactly one call, whose view is the bar itself.
        assertEquals(listOf<View>(bar), tapped)
    }
}
