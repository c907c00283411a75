/*
 * Checks that rebinding a ZV2ImageTextSnippetType53 with data lacking rightTimer hides the right
 * tag and its triangle, which an earlier bind with tag text had set up. This is the situation of a
 * recycled view receiving new data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type53

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.TimerData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZV2ImageTextSnippetType53Test {

    @Test
    fun aRecycledViewBoundWithNoTimerHidesThePreviousRightTag() {
        val view = ZV2ImageTextSnippetType53(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        view.setData(V2ImageTextSnippetDataType53(rightTimer = TimerData().apply { tagText = TextData("ENDS SOON") }))
        // The second bind has no rightTimer, so both views must be reset to GONE rather than kept
        // from the first bind.
        view.setData(V2ImageTextSnippetDataType53())
        assertEquals(View.GONE, view.findViewById<View>(R.id.rightTag).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tag_triangle_view).visibility)
    }
}
