/*
 * Runs a generic listing screen. readInitModel copies the init model from the fragment arguments
 * into the view model, and onViewCreated asks for the first page. setObservers binds the view
 * model's header, footer, snippets, filter rows, no-content state, scroll targets, modal filter
 * sheets and page-load actions to the view. Snippet callbacks reach FilterActionHandler, which
 * moves the sticky header and passes filter, tab and dropdown changes to the view model or its
 * filterManager; other actions go to handleAction. EventBus listeners are live from onAttach to
 * onDetach, and the header container is stopped or paused as the app bar collapses or expands and
 * as the fragment pauses or resumes.
 */
package com.application.zomato.gooutandroid.genericListing

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.bottomsheet.ActionItemListener
import com.application.edition.commons.edData.GenericListingInitModel
import com.application.edition.commons.filters.FilterSheetListener
import com.application.edition.commons.filters.ModalFilterBottomSheet
import com.application.edition.commons.utils.ResultCallback
import com.application.edition.commons.utils.collectWhenStarted
import com.application.zomato.eduikit.activity.BackPressHandler
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleViewData
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.filters.FilterPillData
import com.application.zomato.eduikit.filters.type2.EdDropdownData
import com.application.zomato.eduikit.tabsnippet.TabSnippetData
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.utils.AppBarStateManagerImpl
import com.application.zomato.eduikit.utils.EdSnippetCallbacks
import com.application.zomato.eduikit.utils.HideLoaderPayload
import com.application.zomato.eduikit.utils.ImpressionEventKey
import com.application.zomato.eduikit.utils.LongPressEventKey
import com.application.zomato.eduikit.utils.PaymentRefreshEvent
import com.application.zomato.eduikit.utils.SnippetToggleUpdater
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.collectWithLifecycleStarted
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.application.zomato.eduikit.viewpager.UpdatePagerCarouselViewPayload
import com.quavaren.snippetregistrykt.protos.GenericListingsResponse
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.events.EventBus
import com.zomato.district.jumbo.helpers.AppErrorReporter
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.lang.ref.WeakReference

class GenericListingFragment : Hilt_GenericListingFragment(), FilterSheetListener, BackPressHandler,
    ActionItemListener {

    companion object {

        /**
         * readInitModel reads the GenericListingInitModel under this key; a missing value or one
         * of another type leaves the init model null.
         */
        private const val GENERIC_LISTING_INIT_MODEL_KEY = "init_model"
        /**
         * Tag under which each modal filter sheet is added to childFragmentManager.
         */
        private const val MODAL_SHEET_TAG = "ModalFilterBottomSheet"
    }

    val viewModel: GenericListingViewModel by viewModels()

    /**
     * Gets app bar offset changes once onViewCreated registers it, and reports collapse and expand
     * to appBarListener.
     */
    private val appBarStateManager = AppBarStateManagerImpl()

    private val appBarListener =
        object : EdSnippetCallbacks {
            override fun onIdle() {
                // no-op
            }

            override fun onOffsetChanged(
                scrolledItems: Int,
                currentPosition: Int
            ) {
                // no-op
            }

            // Collapsing stops the header container and expanding only pauses it; onResume applies
            // the same pause when the bar is still expanded.
            override fun onCollapsed() {
                headerBinding?.headerContainer?.stop()
            }

            override fun onExpanded() {
                headerBinding?.headerContainer?.pause()
            }
        }

    /**
     * Keeps a strong reference to the fragment but only a weak one to the activity, and works on
     * the fragment's adapter, stickyHelper and viewModel directly.
     */
    class FilterActionHandler(
        private val fragment: GenericListingFragment,
        reference: WeakReference<FragmentActivity?>
    ) :
        BaseActionHandler(reference) {
        override fun onFilterPillChanged(data: FilterPillData?) {
            // indexOfFirst gives -1 when no DTFilterData row is in the list, and that -1 goes to
            // updateStickyPosition unchanged.
            val filterIndex =
                fragment.adapter.items.indexOfFirst { it is DTFilterData }
            fragment.stickyHelper.updateStickyPosition(filterIndex)
            fragment.onFilterPillSelected(data)
        }

        override fun onTabSnippetClick(tabItem: TabItem?) {
            // A null item list gives 0, while a list with no TabSnippetData gives -1.
            val tabSnippetIndex =
                fragment.adapter.items?.indexOfFirst { it is TabSnippetData<*> } ?: 0
            fragment.stickyHelper.updateStickyPosition(tabSnippetIndex)
            val tabId = tabItem?.id
            fragment.viewModel.apply {
                // The tapped tab's id becomes the query; a tab with a null id falls back to
                // layoutTypeKey. requestType is set before refreshData so the reload counts as a
                // tab switch.
                filterQuery =
                    tabId ?: layoutTypeKey
            }
            fragment.viewModel.requestType = RequestType.REQUEST_TYPE_TAB_SWITCH
            fragment.viewModel.refreshData()
        }

        override fun performAction(data: ActionItemData?, view: View?) {
            // Only the "clear_filters" action type clears filters, and it refetches through
            // onClearFilters; every other action, including a null one, goes to handleAction.
            if (data?.actionType == "clear_filters") {
                fragment.onClearFilters()
            } else {
                fragment.handleAction(data, view)
            }
        }

        override fun onEvent() {
            // no-op
        }

        override fun onDropdownChanged(data: EdDropdownData?) {
            fragment.viewModel.filterManager.handleDropdown(fragment.adapter, data)
        }

        override fun onCollapsibleChanged(data: EdCollapsibleViewData?) {
            SnippetToggleUpdater.refreshCollapsibleSpotlight(fragment.adapter, data)
        }
    }

    private val refreshEventListener =
        GenericListingRefreshObserver(this)

    private val snippetEventListener =
        ToggleStateObserver(this)

    /**
     * Posts the action together with weak references to the activity, adapter and view. Only
     * onError does anything: it clears in-snippet loaders and may show a toast.
     */
    fun handleAction(data: ActionItemData?, view: View?) {
        androidx.media3.common.util.a_2.a?.apply {
            sendActionItem(
                WeakReference(activity),
                data,
                object : ResultCallback {
                    override fun onError(error: String?) {
                        // The error callback can arrive after the fragment has left its host, so
                        // the UI update is skipped unless the fragment is added and its activity
                        // is neither finishing nor destroyed.
                        val ctx = if (isAdded) this@GenericListingFragment else null
                        ctx?.run {
                            val hostActivity = activity
                            if (hostActivity == null || hostActivity.isFinishing || hostActivity.isDestroyed) {
                                return
                            }

                            // Handle case where there is error in posting action.
                            // Hide in-snippet loading.
                            adapter.items.forEachIndexed { pos, it ->
                                if (it is PagerCarouselData) {
                                    // A carousel gets one update per inner page, each wrapped with
                                    // its page index. For example, a carousel at adapter position
                                    // 3 with two pages gets two updates at position 3, for pages 0
                                    // and 1.
                                    it.snippetDataList?.forEachIndexed { pagerPos, _ ->
                                        adapter.updateItem(
                                            pos,
                                            UpdatePagerCarouselViewPayload(
                                                pagerPos,
                                                HideLoaderPayload(true)
                                            )
                                        )
                                    }
                                } else {
                                    adapter.updateItem(pos, HideLoaderPayload(true))
                                }
                            }

                            // Only a non-null error message is shown as a toast; a null one just
                            // clears the loaders.
                            if (error != null) {
                                Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    override fun onSuccess() {
                        // no op
                    }
                },
                WeakReference(adapter),
                WeakReference(view)
            )
        }
    }

    /**
     * Built lazily, so the activity is read on first use rather than when the fragment object is
     * created, which is before it has an activity.
     */
    private val lazyActionHandler by lazy { FilterActionHandler(this, WeakReference(activity)) }

    override val actionHandler: BaseActionHandler get() = lazyActionHandler

    override fun onFiltersCleared() {
        // Clear the quick filter selections and let the listener know about the change
        val filterManager = viewModel.filterManager
        // Clears only the selections for the manager's current layoutType and tells the listener,
        // without fetching here. onClearFilters, by contrast, clears all selections and fetches
        // with REQUEST_TYPE_FILTER.
        filterManager.clearSelections(filterManager.layoutType)
        filterManager.listener?.onFiltersChanged()
    }

    override fun onFilterTextChanged(postKey: String) {
    }

    override fun onBackPressed(): Boolean {
        // The cast lets a null lastResponse through, but throws if the value is some other type.
        // Page-dismiss tracking runs only when the response has api_common_data.
        val response = viewModel.lastResponse as GenericListingsResponse?
        response?.api_common_data?.let {
            TrackingHelper.trackPageDismiss(it)
        }
        // Always returns false after the optional tracking call.
        return false
    }

    override fun getTrackingName(): String = viewModel.currentQuery

    override fun fetchData(type: RequestType?, queryParams: Map<String, String>?) {
        // A null type keeps whatever request type the view model already had, so a load-more keeps
        // no tab-switch or filter tag only if a type is passed.
        viewModel.requestType = type ?: viewModel.requestType
        viewModel.refreshData(payloadMap = queryParams)
    }

    override fun disableItemAnimator() {
        val model = viewModel.initModel
        // Only the "my_dining_reviews" page type gets an item animator. Any other type, or a null
        // init model, turns animations off.
        when (model?.pageType) {
            "my_dining_reviews" -> {
                // To enable animator only for My reviews page
                binding?.recyclerView?.itemAnimator = DefaultItemAnimator()
            } else -> {
                // Disable item animations for the other pages
                binding?.recyclerView?.itemAnimator = null
            }
        }
    }

    override fun onVhCreated() {
        // Accessing the view model makes sure it gets created
        viewModel
    }

    override fun onClearFilters() {
        viewModel.filterManager.clearSelections()
        fetchData(RequestType.REQUEST_TYPE_FILTER)
    }

    override fun onFilterPillSelected(item: FilterPillData?) {
        viewModel.filterManager.onFilterPillClick(adapter, item, stickyHelper)
    }

    override fun onLoadMore() {
        fetchData(RequestType.REQUEST_TYPE_DEFAULT)
    }

    override fun isLoadMoreEnabled() = viewModel.isFetching

    override fun readInitModel() {
        val model = viewModel
        val initModel =
            arguments?.getSerializable(GENERIC_LISTING_INIT_MODEL_KEY) as? GenericListingInitModel
        // The same init model goes to both the repository and the view model. A null model sets
        // postbackParams and requestParams to null as well.
        model.listingRepository.initModel = initModel
        model.postbackParams = initModel?.apiCallOnTapActionData?.postback_params
        model.requestParams = initModel?.deeplinkParams
        model.initModel = initModel
    }

    override fun onListingReady() {
        AppErrorReporter.reportEvent("EVENT_NAME_NCV_ON_GENERIC_LISTINGS_SHOWN")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each subscription here is matched in onDetach by an unsubscribe with the same listener
        // instance, so the fields must not be recreated in between.
        EventBus.subscribe(
            PaymentRefreshEvent,
            refreshEventListener
        )
        EventBus.subscribe(
            LongPressEventKey,
            snippetEventListener
        )
        EventBus.subscribe(
            ImpressionEventKey,
            updateObserver
        )
    }

    override fun onDetach() {
        EventBus.unsubscribe(
            PaymentRefreshEvent,
            refreshEventListener
        )
        EventBus.unsubscribe(
            LongPressEventKey,
            snippetEventListener
        )
        EventBus.unsubscribe(
            ImpressionEventKey,
            updateObserver
        )
        // The listeners are removed before super.onDetach, and the header container is played
        // afterwards.
        super.onDetach()
        headerBinding?.headerContainer?.play()
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the header container; onResume only pauses it again if the app bar is
        // expanded, so a collapsed header stays stopped.
        headerBinding?.headerContainer?.stop()
    }

    override fun onResume() {
        super.onResume()
        if (headerBinding?.headerContainer?.appBarState == AppBarStateManagerImpl.AppBarState.EXPANDED) {
            headerBinding?.headerContainer?.pause()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is attached before the state manager is registered on the app bar, so the
        // first offset report already reaches appBarListener.
        appBarStateManager.listener = appBarListener
        headerBinding?.appBar?.addOnOffsetChangedListener(appBarStateManager)

        // Runs on every view creation, so a recreated view loads its data again.
        fetchData()
    }

    override fun setObservers() {
        viewModel.header.observe(viewLifecycleOwner) { bindHeader(it) }
        viewModel.footer.observe(getViewLifecycleOwner()) { updateButton(it) }
        viewModel.items.observe(viewLifecycleOwner) { setSnippets(it) }
        // This flow is collected with viewLifecycleOwner, like the other collectors.
        viewModel.ncvFlow.collectWithLifecycleStarted(viewLifecycleOwner) { setNoContentState(it) }
        viewModel.scrollPositions.collectWithLifecycleStarted(viewLifecycleOwner) {
            binding?.recyclerView?.smoothScrollToPosition(it)
        }
        viewModel.modalFilters.collectWithLifecycleStarted(viewLifecycleOwner) {
            // Each emission shows a new sheet; the user's choice comes back through
            // onFilterSelectionChanged.
            ModalFilterBottomSheet.newInstance(it).show(
                childFragmentManager,
                MODAL_SHEET_TAG
            )
        }
        viewModel.filterItems.observe(viewLifecycleOwner) { updateFilters(it) }
        viewModel.pageLoadActionFlow.collectWithLifecycleStarted(viewLifecycleOwner) { data ->
            val activeFragment = if (isAdded) this@GenericListingFragment else null
            val hostActivity = activeFragment?.activity
            // The page-load action is performed only while the fragment is added and its activity
            // is alive, and it is passed no view.
            if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                actionHandler.performAction(data, null)
            }
        }
        // Null payloads are ignored; this source and ncvFlow both feed setNoContentState.
        viewModel.ncvLiveData.observe(viewLifecycleOwner) { payload ->
            payload?.let { setNoContentState(it) }
        }
    }

    /** The listing's filter rows go to the sticky header, as the other listing pages do with theirs. */
    fun updateFilters(items: List<UniversalRvData>?) {
        // A null list leaves the sticky data unchanged.
        items?.let { stickyHelper.setStickyData(it) }
    }

    /**
     * The footer snippet sits in the bottom frame: null hides the frame and the snippet layout,
     * any data shows both and binds it (the compiled body is BottomSheetActionHandler kind 1).
     */
    fun updateButton(data: UniversalRvData?) {
        // Any non-null footer shows the bottom frame and snippet layout and binds the data with no
        // extra listener argument.
        if (data != null) {
            ViewUtils2.show(binding?.frameBottom)
            binding?.let { ViewUtils2.show(it.snippetLayout) }
            binding?.snippetLayout?.setData(data, null)
        } else {
            binding?.let { ViewUtils2.hide(it.frameBottom) }
            binding?.let { ViewUtils2.hide(it.snippetLayout) }
        }
    }

    override fun onActionItem(actionItemData: ActionItemData?) {
        // Actions from the bottom sheet take the same path as snippet actions, without an
        // originating view.
        handleAction(actionItemData, null)
    }

    override fun onFilterSelectionChanged(
        selectedFilters: LinkedHashSet<String>,
        modalKey: String
    ) {
        // The modal's selected keys, in insertion order, are applied to the adapter under modalKey
        // by the filter manager.
        viewModel.filterManager.applyModalSelection(adapter, selectedFilters, modalKey)
    }
}
