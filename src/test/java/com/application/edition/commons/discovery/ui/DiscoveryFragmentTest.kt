/*
 * Tests of the discovery screen and its parts. Two tests open the dining page through a deeplink
 * while the local server serves recorded "discovery" answers, then inspect the drawn page. One
 * drives DiscoveryViewModel directly with a service kept in memory. One shows a modal filter
 * sheet. One watches the request trigger of LayoutTypeAwareRequestManagerImpl.
 */
package com.application.edition.commons.discovery.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.edition.commons.discovery.FilterManager
import com.application.edition.commons.discovery.LayoutTypeAwareRequestManagerImpl
import com.application.edition.commons.discovery.repo.DiscoveryRepository
import com.application.edition.commons.discovery.service.DiscoveryService
import com.application.edition.commons.discovery.vm.DiscoveryViewModel
import com.application.edition.commons.filters.ModalFilterBottomSheet
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.FilterData
import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.HomeResponse
import com.quavaren.snippetregistrykt.protos.Text
import retrofit2.Response
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class DiscoveryFragmentTest {

    @Test
    fun aFilterReplacesTheLoadingPlaceholdersWithTheNewRows() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("discovery")).use { server ->
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://discovery?page_type=dining&layout_type=dining", null)
            val page = Robolectric.buildActivity(SingleActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            val fragment = page.supportFragmentManager.fragments.filterIsInstance<DiscoveryFragment>().single()
            // The filter pill's text shows that the first page has been drawn.
            assertTrue(AppHost.idleUntil { "Pure veg" in AppHost.texts(page.window.decorView) })

            // The pill puts loading placeholders under the filters, then the answer's rows replace the list.
            val found = ArrayList<View>()
            page.window.decorView.findViewsWithText(found, "Pure veg", View.FIND_VIEWS_WITH_TEXT)
            var pill: View? = found.first()
            // The climb stops at the first ancestor with a click listener; if it reaches a parent
            // that is not a View, pill becomes null and the next line fails.
            while (pill != null && !pill.hasOnClickListeners()) pill = pill.parent as? View
            pill!!.performClick()
            // Two calls to the discovery path: the first load and the reload asked for by the
            // filter.
            assertTrue(AppHost.idleUntil { server.requests().count { it.pathAndQuery == "/gw/consumer/discovery" } == 2 })
            val rows = listOf("DTFilterData", "EdHeaderSnippetDataType1")
            // The adapter's items, by class name and in order, must be exactly the filter rail
            // followed by the header snippet, with no loading placeholders left between them.
            assertTrue(AppHost.idleUntil { fragment.adapter.itemsList.map { it.javaClass.simpleName } == rows })
        }
    }

    // The rail's filter pill shows its words: its title is as tall as its text once the page is laid out.
    @Test
    fun aFilterPillShowsItsTitle() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("discovery")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://discovery?page_type=dining&layout_type=dining", null)
            val page = Robolectric.buildActivity(SingleActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            val root = page.window.decorView
            assertTrue(AppHost.idleUntil { "Pure veg" in AppHost.texts(root) })
            // Views get a height only from layout, so the decor view is measured and laid out at
            // an exact 1080 by 2200.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2200)
            val title = ArrayList<View>().also { root.findViewsWithText(it, "Pure veg", View.FIND_VIEWS_WITH_TEXT) }.first()
            // A title with zero height would not show its words.
            assertTrue(title.height > 0)
        }
    }

    // A next page that arrives leaves no page-wide loading shimmer over the rows already shown.
    @Test
    fun aLoadedNextPageLeavesNoShimmerOverThePage() {
        // Every fetch gets an empty successful HomeResponse carrying a default ApiStatus, so no
        // network is used.
        val service = object : DiscoveryService {
            override suspend fun fetchDiscovery(url: String, homeRequest: HomeRequest) = Response.success(HomeResponse(status = ApiStatus()))
        }
        val viewModel = DiscoveryViewModel(DiscoveryRepository(service), FilterManager())
        // "load_more" marks the fetch as a next page rather than a first load.
        viewModel.requestType = "load_more"
        viewModel.fetchDiscoveryResponse(isAutoScroll = false)
        assertTrue(AppHost.idleUntil { viewModel.snippetsLive.value != null })
        // Once the snippets have been posted, the page-wide state must not be the Shimmer2
        // placeholder.
        assertNotEquals(NoContentView.NCVState.Shimmer2, viewModel.ncvStateLive.value)
    }

    // A filter sheet opened on a section that it does not have still lists the first section's filters.
    @Test
    fun aFilterSheetOnAnUnknownSectionListsTheFirstSectionsFilters() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val section = FilterData.ModalFilterItem.FilterSectionItem(title = Text(text = "Cuisine"), filters = listOf(FilterData.FilterItem(title = Text(text = "Thai"), id = "thai")))
        // The sheet is opened on "Price", but the data has only the "Cuisine" section.
        val sheet = ModalFilterBottomSheet.newInstance(ModalFilterBottomSheet.ModalFiltersData(FilterData.ModalFilterItem(filter_sections = listOf(section)), emptySet(), "Price"))
        sheet.show(Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager, null)
        // The right-hand list must hold the single "Thai" filter from the first section.
        assertTrue(AppHost.idleUntil { sheet.rightAdapter.itemCount == 1 })
    }

    // Setting a layout type makes the request trigger emit a request for that layout.
    @Test
    fun settingALayoutTypeTriggersARequestForIt() {
        val manager = LayoutTypeAwareRequestManagerImpl()
        val seen = ArrayList<String?>()
        // observeForever needs no lifecycle owner, and it records the layout type of each request
        // the trigger emits.
        manager.requestTrigger.observeForever { seen.add(it.layout_type) }
        manager.layoutType = "dining"
        // Exactly one entry means setting the layout type emitted once, and nothing had been
        // emitted before.
        assertEquals(listOf("dining"), seen)
    }
}
