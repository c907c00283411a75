/*
 * Tests the search page opened by its deeplink. Tapping a recent search should send its keyword,
 * and a new search intent delivered to the already open SingleActivity should add a second
 * SearchListFragment. The activity goes through create, start and resume only, with no layout
 * pass. Rows are therefore bound by hand through the UniversalAdapter, while AppHost.idleUntil
 * pumps the main looper until answers arrive.
 */
package com.application.zomato.gooutandroid.home.search

import android.app.ComponentCaller
import android.os.Binder
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.edition.commons.gallery.ui.SearchListInitModel
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.activity.SingleActivityHandler
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class SearchListFragmentTest {

    /** A recent search's tap runs its click action: the page takes its keyword and searches it. */
    @Test
    fun aRecentSearchsTapSearchesItsKeyword() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // The server is named here because this test inspects the requests it received.
        AnswerServer.start(AppHost.answers("search")).use { server ->
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://search", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // The page is not laid out: its bottom spacer row does not bind yet; the recent search's row is bound here.
            val activity = Robolectric.buildActivity(SingleActivity::class.java, intent).create().start().resume().get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SearchListFragment>().single()
            val list = fragment.binding!!.recyclerView
            val adapter = list.adapter as UniversalAdapter
            // The wait covers both the answer arriving and the first item being the header snippet
            // that is bound next.
            assertTrue(AppHost.idleUntil { adapter.itemCount > 0 && adapter.getItem(0) is EdHeaderSnippetDataType1 })
            // createViewHolder and bindViewHolder make and bind the row outside the list's own
            // binding, since the unlaid list never binds it.
            val row = adapter.createViewHolder(list, adapter.getItemViewType(0))
            adapter.bindViewHolder(row, 0)
            row.itemView.performClick()

            // The keyword is checked right after the click with no idling, so the tap must set it
            // on the main thread; the request that follows is checked with a wait.
            assertEquals("biryani", fragment.viewModel.keyword)
            // The request must go to exactly the search path and carry the keyword in its body.
            assertTrue(AppHost.idleUntil { server.requests().any { it.pathAndQuery == "/gw/consumer/search" && it.body.contains("biryani") } })
        }
    }

    /** A search sent to the screen while it is open takes its model from the new intent and opens there. */
    @Test
    fun aSearchSentToTheOpenScreenOpensOnIt() {
        // Same setup as the test above; this test does not look at the server's requests.
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("search")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://search", null)
            val activity = Robolectric.buildActivity(SingleActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).create().start().resume().get()
            // As the system delivers it: with its caller, which the screen's override takes.
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(
                activity,
                SingleActivityHandler().getSearchListIntent(activity, SearchListInitModel(shouldOpenKeyboard = false)),
                ComponentCaller(Binder(), null),
            )
            // This wait's result is not asserted; the assertion below checks the count itself.
            AppHost.idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<SearchListFragment>().size == 2 }

            // The new intent must not finish the screen.
            assertFalse(activity.isFinishing)
            // The second search opens over the first.
            assertEquals(2, activity.supportFragmentManager.fragments.filterIsInstance<SearchListFragment>().size)
        }
    }
}
