/*
 * Shows a hub listing whose layout type, hub id and deep link parameters come from the fragment
 * arguments. Every load goes through fetchData, which stores the request type on the view model
 * and asks it to refresh: the initial load runs in onViewCreated, and load more, clearing filters
 * and pull to refresh use the same path with their own type. Results come back through view model
 * LiveData observed from onStickyReady. The root view is a SwipeRefreshLayout wrapping the base
 * listing, which also gets a search bar and an aerobar when it is a CoordinatorLayout.
 */
package com.application.edition.commons.hubs

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.application.edition.commons.aerobar.Aerobar
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.genericListing.BaseGenericListingFragment
import com.application.zomato.eduikit.filters.FilterPillData
import com.application.zomato.eduikit.searchbar.DTSearchBar
import com.application.zomato.eduikit.utils.PageEventKey
import com.application.zomato.eduikit.utils.RefreshHubsEventKey
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.data.action.ActionItemData
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

/**
 * A hub page: a listing whose layout and hub come from its arguments ("layout_type", "hub_id",
 * "deeplink_params"), with a search bar over the list, pull to refresh and the aerobar.
 */
@AndroidEntryPoint
class HubsFragment : Hilt_HubsFragment() {

    companion object

    val viewModel: HubsViewModel by viewModels()

    var searchBar: DTSearchBar? = null
    var aerobar: Aerobar? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    private var deeplinkParams: Map<String, String>? = null

    /**
     * Kept in fields so onDetach passes to unsubscribe the same observer instances that onAttach
     * subscribed.
     */
    private val refreshObserver = HubsRefreshObserver(this)
    private val aerobarUpdateObserver = AerobarUpdateObserver(this)
    private val pageEventObserver = Observer<Event> { aerobarUpdateObserver.onChanged(it) }

    /**
     * Built on first use, holding only a weak reference to whatever activity is attached at that
     * moment.
     */
    override val actionHandler: BaseActionHandler by lazy {
        HubsActionHandler(this, WeakReference(activity))
    }

    /**
     * Without arguments nothing is read and the view model keeps its own values. A key that is
     * missing or of another type leaves that value unchanged, while deeplinkParams becomes null.
     */
    override fun readInitModel() {
        val args = arguments ?: return
        args.getString("layout_type")?.let { viewModel.layoutType = it }
        (args.getSerializable("hub_id") as? String)?.let { viewModel.hubId = it }
        @Suppress("UNCHECKED_CAST")
        deeplinkParams = args.getSerializable("deeplink_params") as? Map<String, String>
    }

    override fun fetchData(requestType: RequestType?, params: Map<String, String>?) {
        // A null type keeps the type the view model already holds.
        viewModel.requestType = requestType ?: viewModel.requestType
        viewModel.refreshData(params)
    }

    /**
     * Load more stays off from onLoadMore until the ncvLiveData observer in onStickyReady clears
     * the flag, so scrolling does not start another load-more while the flag is set.
     */
    override fun isLoadMoreEnabled(): Boolean = !viewModel.isLoadingMore

    override fun onLoadMore() {
        viewModel.isLoadingMore = true
        fetchData(RequestType.REQUEST_TYPE_LOAD_MORE)
    }

    override fun onFilterPillSelected(pill: FilterPillData?) {
        viewModel.filterManager.onFilterPillClick(adapter, pill, stickyHelper)
    }

    override fun onClearFilters() {
        viewModel.filterManager.clearSelections()
        fetchData(RequestType.REQUEST_TYPE_FILTER)
    }

    /**
     * Events are tied to the attached lifetime, not the view's, so events posted before
     * onCreateView or after onDestroyView still reach these observers.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.subscribe(RefreshHubsEventKey, refreshObserver)
        EventBus.subscribe(PageEventKey, pageEventObserver)
    }

    override fun onDetach() {
        EventBus.unsubscribe(RefreshHubsEventKey, refreshObserver)
        EventBus.unsubscribe(PageEventKey, pageEventObserver)
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val listing = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        val context = listing.context
        // The search bar sits at the top of the listing and the aerobar at its bottom; both stay
        // hidden until they get data.
        (listing as? CoordinatorLayout)?.let { root ->
            searchBar = DTSearchBar(context).also {
                it.visibility = View.GONE
                root.addView(it, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.TOP })
            }
            aerobar = Aerobar(context).also {
                root.addView(it, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.BOTTOM })
            }
        }
        aerobar?.attachToRecyclerView(binding?.recyclerView)
        val refreshLayout = SwipeRefreshLayout(context)
        // The refresh layout becomes the fragment's root view around the base listing, and each
        // pull restarts loading with the pull-to-refresh type.
        refreshLayout.addView(listing, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        refreshLayout.setOnRefreshListener { fetchData(RequestType.REQUEST_TYPE_PULL_TO_REFRESH) }
        swipeRefreshLayout = refreshLayout
        return refreshLayout
    }

    override fun onStickyReady() {
        // These observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        viewModel.rvItemsLiveData.observe(viewLifecycleOwner) {
            // The package's dispatcher, not the nested action handler: kind 0 submits the items.
            com.application.edition.commons.hubs.HubsActionHandler(this, 0).invoke(it)
        }
        viewModel.headerLiveData.observe(viewLifecycleOwner) { ActionDispatcher(this, 0).invoke(it) }
        viewModel.searchBarData.observe(viewLifecycleOwner) { HubsActionCallback(this, 0).invoke(it) }
        viewModel.ncvLiveData.observe(viewLifecycleOwner) {
            // Any no-content state, including one from a load-more request, turns load more back
            // on.
            viewModel.isLoadingMore = false
            CallbackDispatcher(this, 0).invoke(it)
        }
        viewModel.buttonLiveData.observe(viewLifecycleOwner) { setButtonData(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The deep link parameters go only with the initial request; later fetches send their own
        // parameters or none.
        fetchData(RequestType.REQUEST_TYPE_INITIAL, deeplinkParams)
    }

    /**
     * Dropping these references keeps the fragment from holding views after its view is destroyed.
     */
    override fun onDestroyView() {
        searchBar = null
        aerobar = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }

    /** The hub's action handler; clear-filter actions go back to the fragment. */
    class HubsActionHandler(
        private val fragment: HubsFragment,
        reference: WeakReference<out FragmentActivity?>,
    ) : BaseActionHandler(reference) {
        override fun onFilterPillChanged(data: FilterPillData?) {
            fragment.onFilterPillSelected(data)
        }

        /**
         * A clear-filters action is consumed by the fragment; anything it does not handle goes on
         * to the base handler.
         */
        override fun performAction(actionItemData: ActionItemData?, view: View?) {
            if (!fragment.handleClearFiltersAction(actionItemData, view)) {
                super.performAction(actionItemData, view)
            }
        }
    }
}
