/*
 * Runs a discovery page of snippets. It copies page type, layout type, filters and extra params
 * from its arguments into DiscoveryViewModel and starts the first fetch. It then draws the view
 * model's LiveData and flows into a sticky app bar, two header snippet layouts, a no-content view
 * and a RecyclerView backed by one UniversalAdapter. User input comes back through ActionCallback
 * (tabs, dropdowns, pills, clear-filters), LoadMoreCallback (paging) and the FilterSheetListener
 * methods. Most of these paths set the view model's requestType, such as "initial", "refresh",
 * "load_more", "tab_switch" or "filter", before calling fetchDiscoveryResponse. Event bus
 * listeners are added in onAttach and removed in onDetach.
 */
package com.application.edition.commons.discovery.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.application.edition.commons.databinding.AppBarStickyBinding
import com.application.edition.commons.discovery.vm.DiscoveryViewModel
import com.application.edition.commons.filters.FilterSheetListener
import com.application.edition.commons.filters.ModalFilterBottomSheet
import com.application.edition.commons.utils.IdentifierProvider
import com.application.edition.commons.utils.sticky.StickyHelper
import com.application.zomato.eduikit.base.lifecycle.updateLifecycleState
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleViewData
import com.application.zomato.eduikit.filters.FilterPillData
import com.application.zomato.eduikit.filters.common.FilterGroup
import com.application.zomato.eduikit.filters.type2.EdDropdownData
import com.application.zomato.eduikit.loadmore.NoContentViewHolder
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.shimmer.type4.EdImageTextSnippetType4ShimmerData
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.tabsnippet.type1.DTTabSnippetDataType1
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetDataType1
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetScrollableDataType1
import com.application.zomato.eduikit.utils.ClassNameEventKey
import com.application.zomato.eduikit.utils.ImpressionEventKey
import com.application.zomato.eduikit.utils.LongPressEventKey
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.utils.collectWithLifecycleStarted
import com.application.zomato.eduikit.utils.refreshCollapsibleSpotlight
import com.application.zomato.eduikit.utils.replaceAdapterItems
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.quavaren.snippetregistrykt.protos.SwitchTabActionData
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseRendererHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

@AndroidEntryPoint
class DiscoveryFragment : Hilt_DiscoveryFragment(), IdentifierProvider, FilterSheetListener {

    /**
     * Set in onCreateView. Most view access goes through safe calls, so those calls do nothing
     * while it is null.
     */
    @JvmField var binding: AppBarStickyBinding? = null
    val viewModel by viewModels<DiscoveryViewModel>()
    /**
     * Attached to the recycler and sticky layout in onViewCreated, and passed to the filter
     * manager on every filter pill change.
     */
    val stickyHelper = StickyHelper()
    /**
     * Posts to the main looper. onDetach clears everything pending on it, so a queued scroll never
     * runs after detach.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val eventListener = DiscoveryRefreshObserver(this)
    private val tabEventListener = ToggleStateObserver(this)

    /** Refreshes the page the way a refresh event does (see [DiscoveryRefreshObserver]). */
    val refreshHandler = RefreshHandler(this)

    companion object {}

    /**
     * Lazy, so the activity reference is taken when it is first read. That happens through the
     * adapter's builder in onCreateView at the latest, and the activity is held only weakly.
     */
    private val adapterHolder: BaseActionHandler by lazy {
        ActionCallback(
            this, WeakReference(activity)
        )
    }

    /**
     * One adapter for the fragment's lifetime, rendering snippets through SnippetListBuilder's
     * renderers wired to adapterHolder. The two header layouts each get their own renderer list
     * built the same way.
     */
    val adapter by lazy {
        UniversalAdapter(
            SnippetListBuilder.buildSnippetList(adapterHolder)
        )
    }

    /**
     * A one-element list, since this screen has exactly one adapter.
     */
    override fun getCurrentAdapter(): List<UniversalAdapter> = listOf(adapter)

    /**
     * For example, with requestType "load_more" a Shimmer2 request returns here, and the
     * no-content view keeps its current state.
     */
    fun showNcvState(state: NoContentView.NCVState) {
        // After the first load only real states are shown, not the loading placeholder
        if (viewModel.requestType != "initial" && state == NoContentView.NCVState.Shimmer2)
            return
        binding?.noContentView?.updateState(state)
    }

    /**
     * Follows the request manager's layout type, which changes when a tab is switched.
     */
    override fun getIdentifier(): String? = viewModel.requestManager.layoutType

    /**
     * Each key subscribed here is unsubscribed in onDetach with the same listener object, so
     * subscriptions match the attach lifetime.
     */
    override fun onAttach(context: Context) {
        EventBus.subscribe(ClassNameEventKey, eventListener)
        EventBus.subscribe(LongPressEventKey, tabEventListener)
        EventBus.subscribe(ImpressionEventKey, updateObserver)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent. Assigning adapterRef on the next line forces both lazy values,
        // adapter and adapterHolder, to be built here.
        binding = AppBarStickyBinding.inflate(inflater)
        adapterHolder.adapterRef = WeakReference(adapter)
        return binding?.root
    }

    override fun onDetach() {
        EventBus.unsubscribe(ClassNameEventKey, eventListener)
        EventBus.unsubscribe(LongPressEventKey, tabEventListener)
        EventBus.unsubscribe(ImpressionEventKey, updateObserver)

        // A null token removes every pending runnable and message on the handler.
        mainHandler.removeCallbacksAndMessages(null)

        super.onDetach()
    }

    /**
     * Items in the adapter see STARTED while paused and RESUMED again in onResume.
     */
    override fun onPause() {
        super.onPause()
        adapter.updateLifecycleState(Lifecycle.State.STARTED)
    }

    override fun onResume() {
        super.onResume()
        adapter.updateLifecycleState(Lifecycle.State.RESUMED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.ncvStateLive.observe(viewLifecycleOwner) { ncvState -> showNcvState(ncvState) }

        // Collected only while the view lifecycle is at least STARTED. Each emitted position is
        // scrolled to directly.
        viewLifecycleOwner.collectWithLifecycleStarted({ position: Int ->
            binding?.videoRecycler?.scrollToPosition(position)
        }, viewModel.scrollPositionFlow)

        // Each emission shows a new bottom sheet in the child fragment manager under a fixed tag.
        viewLifecycleOwner.collectWithLifecycleStarted({ filtersData: ModalFilterBottomSheet.ModalFiltersData ->
            ModalFilterBottomSheet.newInstance(filtersData)
                .show(childFragmentManager, "ModalFilterBottomSheet")
        }, viewModel.modalFilterFlow)

        // Each trigger fetches again and leaves requestType as it was.
        viewModel.requestManager.requestTrigger.observe(viewLifecycleOwner) {
            viewModel.fetchDiscoveryResponse(isAutoScroll = false)
        }
        viewModel.headerDataLive.observe(viewLifecycleOwner) {
            // When the response has no toolbar snippet, the fallback toolbar data is shown
            // instead.
            binding?.snippetLayout?.setData(it.toolbarSnippetData ?: it.fallbackToolbarData, null)
        }
        viewModel.snippetsLive.observe(viewLifecycleOwner) {
            // The whole list from index 0 onward is replaced by the latest snippets.
            adapter.replaceAdapterItems(it, 0)
        }
        // Only a true value acts here, by requesting the shimmer. A false value leaves the
        // no-content view to other state updates.
        viewModel.loadingStateLive.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showNcvState(NoContentView.NCVState.Shimmer2)
        }
        viewModel.filtersAppliedLive.observe(viewLifecycleOwner) {
            // Posted rather than run inline, so the scroll to the top comes after work already
            // queued on the main thread.
            mainHandler.post { binding?.videoRecycler?.scrollToPosition(0) }
        }
        // The second snippet layout is the billboard slot under the app bar; the page config only
        // carries a floating button, which this screen has no view for.
        viewModel.headerDataLive.observe(viewLifecycleOwner) {
            binding?.secondSnippetLayout?.setData(it.billboardSnippetData, null)
        }

        viewLifecycleOwner.collectWithLifecycleStarted({ action: ActionItemData ->
            if (isAdded && activity != null && activity?.isFinishing == false && activity?.isDestroyed == false)
                adapterHolder.performAction(action, null)
        }, viewModel.pageLoadActionFlow)

        // NoContentListener is the callback for the shimmer layout shown in the no-content view.
        binding?.noContentView?.setShimmerLayout(R.layout.shimmer_movies_full, NoContentListener(this))

        binding?.let {
            // The billboard layout receives app bar offset changes itself, as well as the separate
            // offset listener added below.
            it.appBar.addOnOffsetChangedListener(it.secondSnippetLayout)
        }

        // filterIsInstance keeps only ViewRenderer entries from the built list, because the header
        // layouts accept nothing else.
        binding?.let {
            it.snippetLayout.setViewRendererList(
                SnippetListBuilder.buildSnippetList(
                    adapterHolder,
                    lifecycleOwner = this
                ).filterIsInstance<ViewRenderer<*, *>>()
            )
        }

        binding?.let {
            it.secondSnippetLayout.setViewRendererList(
                SnippetListBuilder.buildSnippetList(
                    adapterHolder,
                    lifecycleOwner = this
                ).filterIsInstance<ViewRenderer<*, *>>()
            )
        }

        binding?.let {
            it.appBar.addOnOffsetChangedListener(DiscoveryFragmentOffsetListener(this))
        }

        // setupRecyclerView runs before the sticky helper is attached, so the helper gets a
        // recycler that already has its adapter.
        binding?.videoRecycler?.setupRecyclerView(context, adapter)
        binding?.videoRecycler?.setLifecycleOwner(viewLifecycleOwner)

        // Needs binding, videoRecycler and stickyLayout to be present. It runs after inflation in
        // onCreateView.
        stickyHelper.attach(StickyFilterChecker(this), binding?.videoRecycler!!, adapter, binding?.stickyLayout!!)

        // With no item animator, replacing adapter items shows no change animations.
        binding?.videoRecycler?.itemAnimator = null
        // Runs after every observer and the adapter are in place, so the first fetch's results
        // have somewhere to go.
        view.initializeData()

        view.applyWindowInsets()
    }

    private fun View.applyWindowInsets() {
        // The top padding becomes the system-bar top inset, and the other paddings are kept.
        // Returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            val statusBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                view.paddingLeft,
                statusBar.top,
                view.paddingRight,
                view.paddingBottom
            )
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * This fetch passes isAutoScroll true, unlike the other fetches in this class.
     */
    override fun onTransitionPrepared() = viewModel.fetchDiscoveryResponse(isAutoScroll = true)

    override fun onSharedTransitionsReady() = showNcvState(NoContentView.NCVState.Shimmer2)

    /**
     * Missing arguments become empty strings and an empty map. For example, with no arguments at
     * all, pageType and layoutType are "" and updatePostBody gets an empty HashMap. The value of
     * deeplink_filters is stored in previousPageType. requestType "initial" is set before the
     * fetch, which lets showNcvState accept the shimmer during this first load.
     */
    private fun View.initializeData() {
        val pageType = arguments?.getString("page_type").orEmpty()
        val layoutType = arguments?.getString("layout_type").orEmpty()
        val filters = arguments?.getString("deeplink_filters").orEmpty()
        val extraParams = (arguments?.getSerializable("deeplink_params") as? HashMap<String, String>) ?: HashMap()

        with(viewModel) {
            this.pageType = pageType
            this.layoutType = layoutType
            previousPageType = filters
            updatePostBody(extraParams)
            requestType = "initial"
            fetchDiscoveryResponse(isAutoScroll = false)
        }
    }

    override fun onFilterSelectionChanged(
        selectedFilters: LinkedHashSet<String>,
        modalKey: String
    ) {
        // The filter manager applies the selection to the adapter under the given modal key.
        viewModel.filterManager.applyModalSelection(adapter, selectedFilters, modalKey)
    }

    override fun onFilterTextChanged(postKey: String) {
    }

    /**
     * Removes the pill filter group for the view model's layoutType, then notifies the filter
     * manager's listener, if one is set. No fetch is started here.
     */
    override fun onFiltersCleared() {
        with(viewModel.filterManager) {
            removeFilterGroups(viewModel.layoutType, FilterGroup.FILTER_GROUP_PILL)
            listener?.onFiltersChanged()
        }
    }

    override fun getTrackingName(): String? = viewModel.pageId

    /** The page refresh: the request is marked "refresh" and the page is fetched again. */
    class RefreshHandler(private val fragment: DiscoveryFragment) {
        fun refresh() {
            fragment.viewModel.setRequestType("refresh")
            fragment.viewModel.fetchDiscoveryResponse(false)
        }
    }

    class LoadMoreCallback(private val fragment: DiscoveryFragment) : UniversalAdapter.LoadMoreListener {

        override fun createViewRenderer(context: Context): BaseRendererHolder {
            return NoContentViewHolder(fragment.requireContext(), this)
        }

        override fun getLoadMoreCount(): Int = 4

        /**
         * Reads the flag stored for the current layout type. A layout with no entry counts as
         * having no more pages.
         */
        override fun hasMorePages(): Boolean {
            val requestManager = fragment.viewModel.requestManager
            return requestManager.flagsByLayout[requestManager.layoutType] ?: false
        }

        /**
         * currentSnippet is ignored. Each call marks the request "load_more" and fetches again.
         */
        override fun onLoadMore(currentSnippet: Any?) {
            fragment.viewModel.requestType = "load_more"
            fragment.viewModel.fetchDiscoveryResponse(isAutoScroll = false)
        }
    }

    class ActionCallback(
        private val fragment: DiscoveryFragment,
        reference: WeakReference<FragmentActivity>
    ) : BaseActionHandler(reference) {

        /**
         * For example, if the first tab strip is at index 2, four placeholders replace the items
         * from index 3. Null items give 0, so placeholders start at 1. No tab strip gives -1, so
         * placeholders start at 0.
         */
        override fun onTabSnippetClick(item: TabItem?) {
            super.onTabSnippetClick(item)

            val adapter = fragment.adapter
            var shimmerPos = adapter.items?.indexOfFirst {
                it is DTTabSnippetDataType1 || it is TabLayoutSnippetDataType1 || it is TabLayoutSnippetScrollableDataType1
            } ?: 0

            // Placeholders go right below the tab strip while the new tab loads
            adapter.replaceAdapterItems(
                MutableList(4) { EdImageTextSnippetType4ShimmerData() },
                shimmerPos + 1
            )

            with(fragment.viewModel) {
                val actionData = item?.clickAction?.actionData as? SwitchTabActionData
                // The choice runs in order: a non-empty tab_id, then the item's id, then the
                // current layout type. For example, tab_id "" with item id "x" gives "x".
                layoutType = actionData?.tab_id?.takeIf { it.isNotEmpty() } ?: item?.id ?: requestManager.layoutType
                requestType = "tab_switch"
                // post_body is null when the click action is not SwitchTabActionData.
                updateFilters(actionData?.post_body)
                fetchDiscoveryResponse(isAutoScroll = false)
            }
        }

        override fun onDropdownChanged(item: EdDropdownData?) {
            // The filter manager works out the dropdown change on the shared adapter.
            fragment.viewModel.filterManager.handleDropdown(fragment.adapter, item)
        }

        override fun onFilterPillChanged(item: FilterPillData?) {
            // The sticky helper goes along with the pill change, so the sticky filter row can be
            // updated together with the adapter.
            fragment.viewModel.filterManager.onFilterPillClick(fragment.adapter, item, fragment.stickyHelper)
        }

        override fun onCollapsibleChanged(item: EdCollapsibleViewData?) {
            // The collapsible change updates the spotlight items in the adapter.
            fragment.adapter.refreshCollapsibleSpotlight(item)
        }

        override fun onSnippetsRendered() {
        }

        override fun onPageRefreshed() {
        }

        /**
         * Acts only while the fragment has an activity and the handler value is non-null. It
         * dispatches an "open_location" action item.
         */
        override fun onLocationClicked() {
            val activity = fragment.activity
            if (activity != null) {
                val initHandler = co.touchlab.kermit.h_2.b
                if (initHandler != null) {
                    ClickActionDispatch.handleClickAction(initHandler, ActionItemData("open_location"), activity)
                }
            }
        }

        /**
         * The "clear_filters" action is handled here: it removes the pill group for the request
         * manager's layout type, marks the request "filter" and fetches again. Every other action,
         * including null, is forwarded with the activity, LoaderHideCallback and the loader view,
         * but only when the communicator value is non-null. Otherwise the action is dropped.
         */
        override fun performAction(action: ActionItemData?, loader: View?) {
            if (action?.actionType == "clear_filters") {
                with(fragment.viewModel) {
                    filterManager.removeFilterGroups(requestManager.layoutType, FilterGroup.FILTER_GROUP_PILL)
                    requestType = "filter"
                    fetchDiscoveryResponse(isAutoScroll = false)
                }
            } else {
                val communicator = androidx.media3.common.util.a_2.a
                if (communicator != null) {
                    DiningCommunicatorUtils.sendActionItem(
                        communicator,
                        WeakReference(fragment.activity),
                        action,
                        LoaderHideCallback(fragment),
                        activityContext = WeakReference(loader)
                    )
                }
            }
        }
    }
}
