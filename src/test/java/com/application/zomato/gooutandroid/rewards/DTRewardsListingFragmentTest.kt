/*
 * Drives the coupon rewards page from its deep link with the "rewards" answers. Each test waits
 * until an ImageTextSnippetType26View tile exists in the window. The first test checks that the
 * list spans the page's width and the height below the toolbar. The others tap a tile and check
 * the DTRewardDetailBottomSheet that opens: it has a bottom-sheet behaviour, shows the tapped tile
 * at its full size, and sits on an opaque background. Taps use performClick, so they check the
 * click action and not what lies on top.
 */
package com.application.zomato.gooutandroid.rewards

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.edition.commons.bottomsheet.rewards.DTRewardDetailBottomSheet
import com.application.zomato.eduikit.imagetext.type26.ImageTextSnippetType26View
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class DTRewardsListingFragmentTest {

    /**
     * Preorder, depth-first search that tests the receiver first and then its children in order,
     * returning the first view that matches or null.
     */
    private fun View.find(match: (View) -> Boolean): View? =
        if (match(this)) this else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(match) } }

    /** The list takes the page's width and the rest of its height below the toolbar (it was laid at the corner, 105 px high). */
    @Test
    fun theListFillsThePageBelowItsToolbar() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // Every test here starts the same answer set and routes the same coupon link.
        AnswerServer.start(AppHost.answers("rewards")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://rewards?page_type=coupon", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            val page = activity.window.decorView
            // A type-26 tile appearing means the answer has been bound, so the list has real
            // content before it is measured.
            assertTrue(AppHost.idleUntil { page.find { it is ImageTextSnippetType26View } != null })
            // The ids come from the ticketnew.android.ui resource class, not from this module's R.
            val toolbar = activity.findViewById<View>(ticketnew.android.ui.R.id.toolbar_container)
            val list = activity.findViewById<View>(ticketnew.android.ui.R.id.recycler_view)
            // A positive toolbar height keeps the next checks from passing trivially against a
            // toolbar of zero height.
            assertTrue(toolbar.height > 0)
            assertEquals(page.width, list.width)
            // top and bottom are relative to each view's parent, so these compare positions within
            // the layout's own parents.
            assertTrue("list at ${list.top}, toolbar ends at ${toolbar.bottom}", list.top >= toolbar.bottom)
            // The list must reach the page's bottom edge. For example, with a page 1920 px high, a
            // list ending at 1800 fails.
            assertTrue("list ${list.height} high", list.bottom >= page.height)
        }
    }

    /** A reward tile's tap runs its click action: the reward's info sheet opens over the list. */
    @Test
    fun aRewardTilesTapOpensItsInfoSheet() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("rewards")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://rewards?page_type=coupon", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            // The tile is assigned inside the wait's predicate so the found view can be used once
            // the wait ends.
            var tile: View? = null
            assertTrue(AppHost.idleUntil { tile = activity.window.decorView.find { it is ImageTextSnippetType26View }; tile != null })
            // performClick calls the listener directly, bypassing touch dispatch.
            tile!!.performClick()
            // Idling runs the fragment transaction that adds the sheet and any work the sheet
            // posts.
            shadowOf(Looper.getMainLooper()).idle()
            // The sheet's posted lookup finds its bottom-sheet behaviour.
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<DTRewardDetailBottomSheet>().single()
            assertNotNull(sheet.bottomSheetBehavior)
        }
    }

    /** The tapped tile stands whole at the top of its info sheet (it was squeezed 16 px, its second line cut). */
    @Test
    fun theInfoSheetShowsTheTappedTileWhole() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("rewards")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://rewards?page_type=coupon", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            var tile: View? = null
            assertTrue(AppHost.idleUntil { tile = activity.window.decorView.find { it is ImageTextSnippetType26View }; tile != null })
            tile!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<DTRewardDetailBottomSheet>().single()
            // The sheet's header container, which should hold a copy of the tapped tile as its
            // first child.
            val top = (sheet.requireView().findViewById<ViewGroup>(ticketnew.android.ui.R.id.top_snippet_container))
            // The wait ends once the first child exists and has been laid out with a positive
            // height.
            assertTrue(AppHost.idleUntil { top.childCount > 0 && top.getChildAt(0).height > 0 })
            // Pair equality compares width and height together. For example, a tile of 1080 by 300
            // must appear at exactly 1080 by 300.
            assertEquals(tile!!.width to tile!!.height, top.getChildAt(0).width to top.getChildAt(0).height)
        }
    }

    /** The info sheet stands on a background of its own, so the page's tiles no longer show through its texts. */
    @Test
    fun theInfoSheetHidesThePageBehindIt() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("rewards")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://rewards?page_type=coupon", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            var tile: View? = null
            assertTrue(AppHost.idleUntil { tile = activity.window.decorView.find { it is ImageTextSnippetType26View }; tile != null })
            tile!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<DTRewardDetailBottomSheet>().single()
            // The sheet's body container is the view whose background must cover the page behind
            // it.
            val body = sheet.requireView().findViewById<View>(ticketnew.android.ui.R.id.bottom_sheet_container)
            // Alpha 255 means a fully opaque ColorDrawable. A background of any other type becomes
            // null and fails the check.
            assertEquals(255, (body.background as? ColorDrawable)?.alpha)
        }
    }
}
