/*
 * Checks that RatingSnippetItem, rebuilt with a shorter list, removes the surplus star views.
 * After four items and then one, the inflated rating layout must hold a single child.
 */
package com.zomato.ui.atomiclib.snippets

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RatingSnippetItemTest {

    @Test
    fun anUpdateWithFewerStarsLeavesOneStarPerItem() {
        val item = RatingSnippetItem(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        item.updateRatingViews(null, List(4) { RatingSnippetItemData("solo_star") })
        item.updateRatingViews(null, listOf(RatingSnippetItemData("solo_star")))
        // inflatedRatingView is a reference, hence get(), and its view must be a LinearLayout for
        // the cast.
        assertEquals(1, (item.inflatedRatingView?.get() as LinearLayout).childCount)
    }
}
