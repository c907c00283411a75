/*
 * Shows the search bottom sheet on a bare FragmentActivity, with answers from the "search" set,
 * and checks the search page fragment it hosts. Every test builds the sheet from an init model
 * whose url points at the search endpoint, shows it under a fixed tag and waits until the search
 * bar exists in the sheet's view. The later tests reach the page fragment through the sheet's
 * child fragment manager at R.id.container and call into it directly. One asks it to scroll to an
 * info rail it does not hold. The other seeds its adapter and pushes a tab-snippet action through
 * its sheet event observer.
 */
package com.zomato.dining.search

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.android.zcommons.utils.FormActionEvent
import com.zomato.commons.events.Event
import com.zomato.dining.search.view.DiningSearchV14Activity
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.AddOrUpdateTabSnippetItemActionData
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.AnswerServer
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class DiningSearchBottomSheetFragmentTest {

    // The search sheet shows the search page in its container, as a search result's sheet action opens it.
    @Test
    fun theSheetShowsTheSearchPage() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("search")).use {
            // A plain FragmentActivity is enough as host, because the sheet only needs its
            // supportFragmentManager.
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val api = ApiCallActionData().apply { url = "https://api.dining.example/gw/goout/events/search" }
            val sheet = DiningSearchBottomSheetFragment.newInstance(DiningSearchV14Activity.InitModel(urlData = api))
            // show commits its transaction asynchronously, so the sheet's view exists only after
            // the looper idles; hence the wait below.
            sheet.show(activity.supportFragmentManager, "SearchV14BottomSheetFragment")

            // The search bar is looked up inside R.id.container, so this passes only when the page
            // fragment's view sits in that container.
            assertTrue(AppHost.idleUntil { sheet.view?.findViewById<View>(R.id.container)?.findViewById<View>(R.id.searchBar) != null })
        }
    }

    // Scrolling to an info rail that is not (or no longer) in the list does nothing and does not crash the page.
    @Test
    fun scrollingToAnInfoRailNotInTheListKeepsThePage() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("search")).use {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val api = ApiCallActionData().apply { url = "https://api.dining.example/gw/goout/events/search" }
            val sheet = DiningSearchBottomSheetFragment.newInstance(DiningSearchV14Activity.InitModel(urlData = api))
            sheet.show(activity.supportFragmentManager, "SearchV14BottomSheetFragment")
            // The wait also ensures the child fragment is attached before the lookup below. The
            // test then passes as long as scrollToInfoRail with an empty InfoRailType5Data returns
            // without throwing.
            assertTrue(AppHost.idleUntil { sheet.view?.findViewById<View>(R.id.searchBar) != null })

            (sheet.childFragmentManager.findFragmentById(R.id.container) as DiningSearchV14Fragment).scrollToInfoRail(InfoRailType5Data())
        }
    }

    // A snippet added to the selected tab after one of its rows lands right after that row, below the tab.
    @Test
    fun aSnippetAddedToTheSelectedTabLandsAfterItsAnchorRow() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("search")).use {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val api = ApiCallActionData().apply { url = "https://api.dining.example/gw/goout/events/search" }
            val sheet = DiningSearchBottomSheetFragment.newInstance(DiningSearchV14Activity.InitModel(urlData = api))
            sheet.show(activity.supportFragmentManager, "SearchV14BottomSheetFragment")
            assertTrue(AppHost.idleUntil { sheet.view?.findViewById<View>(R.id.searchBar) != null })
            // The cast fails the test if any other fragment fills the container.
            val page = sheet.childFragmentManager.findFragmentById(R.id.container) as DiningSearchV14Fragment

            // The row is both list data and Identifiable with id "row1", so the action can name it
            // as its anchor.
            val row = object : UniversalRvData, Identifiable { override val id = "row1" }
            // A single tab named "tab1" whose item list holds the same row instance that goes into
            // the adapter.
            val tabs = TabSnippetType3Data(listOf(BaseTabSnippetItem("tab1", true, null, mutableListOf(row))))
            // Adapter order is footer at 0, tabs at 1 and row at 2, so "right after the row" means
            // index 3.
            page.adapter.setData(listOf(FooterSnippetType1Data(), tabs, row))
            // The added snippet is kept by reference so the check below can match it by identity,
            // which also tells it apart from the footer at index 0.
            val added = FooterSnippetType1Data()
            // Feeds the observer directly, as the sheet's event stream would, with an action that
            // adds the snippet to tab1 after row1.
            page.sheetEventObserver.onChanged(Event(FormActionEvent, AddOrUpdateTabSnippetItemActionData("tab1", SnippetResponseData().apply { snippetData = added }, "row1")))
            // indexOfFirst gives -1 if the snippet was never inserted, and another index if it
            // landed elsewhere.
            assertEquals(3, page.adapter.items.indexOfFirst { it === added })
        }
    }
}
