/*
 * Checks that the auto-advance of ZV3ImageTextSnippetType33's image pager does not double when the
 * view is reported completely visible twice. After 2000 ms of main-looper time, the pager must
 * have moved exactly one page.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZV3ImageTextSnippetType33Test {

    @Test
    fun beingReportedVisibleTwiceStillAdvancesOnePagePerInterval() {
        val view = ZV3ImageTextSnippetType33(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Fills the view's own adapter with three images and attaches it, so the pager has pages
        // to advance through.
        view.viewPagerAdapter!!.items.addAll(listOf(ImageData("a"), ImageData("b"), ImageData("c")))
        view.viewPager!!.adapter = view.viewPagerAdapter
        view.onScrollVisibilityListener(CompletelyVisiblePayload(true))
        view.onScrollVisibilityListener(CompletelyVisiblePayload(true))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        // Index 1 rather than 2 shows the two visibility reports produced a single step from page
        // 0.
        assertEquals(1, view.viewPager!!.currentItem)
    }
}
