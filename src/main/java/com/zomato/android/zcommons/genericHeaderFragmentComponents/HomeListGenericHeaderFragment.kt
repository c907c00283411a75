/*
 * Renders a list screen with a collapsible header from a view model that exposes list, header,
 * sticky-button and page-config data as observable streams. Two recycler views and a full-page
 * overlay show that data. All setup runs once the lazy stub inflates: views are looked up, layout
 * managers, decorations and adapters are attached, observers are registered, and the first fetch
 * starts. Loading, error and success outcomes pass through showLoader, showError and
 * onResourceChanged, which move between the swipe-refresh spinner and the overlay's type. Refresh
 * requests arrive on the event bus, subscribed in onStubInflated and removed in onDestroy, and are
 * routed to the RefreshActionListener methods.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

import com.application.edition.cart.base.ActionDispatcher2
import com.application.edition.commons.bottomsheet.BottomSheetActionLambda
import com.application.edition.commons.bottomsheet.BottomSheetCaseFunction
import com.application.edition.commons.bottomsheet.DataSupplier
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.databinding.RestaurantListBinding
import com.zomato.android.zcommons.fragment.BaseCommonsKitLazyStubFragment
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.GenericFragmentConfig
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.android.zcommons.utils.EventKeys
import com.zomato.android.zcommons.utils.RefreshPageEvent
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.setMarginsRes
import com.zomato.ui.atomiclib.utils.setTouchInterceptor
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZImageViewItemVR
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.LifecycleAwareSnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.V2ImageTextSnippetType24VR

import ticketnew.android.ui.R

/**
 * Open so subclasses can replace the snippet curator, item decoration, back-arrow setup, loader
 * and error handling. The base refreshCart and refreshTrBookingPage do nothing, so a subclass that
 * needs those refreshes must override them.
 */
open class HomeListGenericHeaderFragment :
    BaseCommonsKitLazyStubFragment(),
    AutoScrollListener,
    RefreshActionListener {
    companion object {
        /**
         * The page's api call travels under "api_action_data" (the view model's factory reads it),
         * the back icon's flag under "should_show_back_arrow" and the kit tag under "KeyCommonsTag".
         */
        fun newInstance(
            extraParams: HashMap<String, String>?,
            subTabPageType: String,
            actionData: GenericFragmentConfig?,
            showBackArrow: Boolean,
            commonsKitTag: String?,
        ): HomeListGenericHeaderFragment =
            HomeListGenericHeaderFragment().apply {
                // extra_params and sub_tab_page_type are stored as well but are not read in this
                // class. A null extraParams is stored as null. setupBackArrow reads the back-arrow
                // flag later.
                arguments = Bundle().apply {
                    putSerializable("extra_params", extraParams)
                    putString("sub_tab_page_type", subTabPageType)
                    putSerializable("api_action_data", actionData)
                    putBoolean("should_show_back_arrow", showBackArrow)
                    putString("KeyCommonsTag", commonsKitTag)
                }
            }
    }

    // Evaluated each time the fragment becomes visible again to pick the status bar style.
    val shouldUseDarkStatusBar: () -> Boolean = {
        val value =
            ((context?.resources?.getDimensionPixelSize(R.dimen.status_bar_scrolled_limit)
                ?: 0) -
                ((getViewModel().rvData.value?.data?.firstOrNull() as? SpacingConfigurationHolder)?.topSpacing
                    ?: 0))
        value > 0
    }
    /**
     * Assigned from the stub's binding in onStubInflated and null before that, so every use goes
     * through safe calls.
     */
    open var binding: RestaurantListBinding? = null
    var homeRecyclerView: ZTouchInterceptRecyclerView? = null
    /**
     * Built on first access, which is the assignment to listRecycler in onStubInflated. The
     * headerData observer then feeds it.
     */
    val headerAdapter by lazy {
        createAdapter()
    }
    var rootLayout: CoordinatorLayout? = null
    var bottomButton: ZButton? = null
    var headerRoot: AppBarLayout? = null
    /**
     * Looked up from the inflated view. updateOverlay drives it through nitroOverlay, which is
     * assigned from it only after fetchInitialData has been called.
     */
    protected var homeNitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null
    var nitroOverlay: BaseNitroOverlay<NitroOverlayData>? = null
    var collapseOverlayView: View? = null
    var collapsedTitle: ZTextView? = null
    var collapsingRoot: View? = null
    var backArrow: ZIconFontTextView? = null
    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the getMainAdapter()
     * function below. The value is built lazily; the base setupItemDecoration touches it first, so
     * createSnippetCurator runs during stub inflation.
     */
    @get:JvmName("getMainAdapterValue") val mainAdapter by lazy {
        val snippetList =
            createSnippetCurator().createSnippetList()
        RendererUtils.createItems(getViewModel(), snippetList).let {
            UniversalAdapter(it, removeCacheOnDetach = true)
        }
    }
    /**
     * Set by refreshGenericData. The next successful non-null result in onResourceChanged consumes
     * it and clears it.
     */
    protected open var shouldScrollToTop = false
    /**
     * Bound to the view lifecycle at the end of onStubInflated and shared with
     * LifecycleAwareSnippetVR in the header adapter.
     */
    protected val lifecycleObserver = ZLifecycleObserver()
    /**
     * Receives REFRESH_ACTION_EVENT payloads. Null payloads and payloads of any type not listed
     * are ignored.
     */
    protected val eventListener =
        EventBus.DataListener {
            when (it) {
                null -> Unit
                is RefreshBookingPageEventData ->
                    if (!it.shouldRefreshPage) {
                        refreshTrBookingPage(
                            RefreshTrBookingPageActionData(
                                it.postBody,
                                it.actionId,
                                it.tabId,
                                it.pageId,
                                it.gigPageDeeplinkActionData,
                                it.showToast,
                                it.stepperIncrementCount,
                            ),
                        )
                    }

                is RefreshGenericCartData -> {
                    refreshCart(it)
                }

                is RefreshGenericPageData -> {
                    refreshGenericData(it.refreshGenericData)
                    // After the page refresh is requested, a non-empty queryParams map also
                    // broadcasts RefreshPageEvent. The event carries the
                    // PAGE_REFRESH_REDIRECTION_URL entry, or null when that key is absent, and
                    // NO_REFERRAL_PAGE as the source. A null or empty map posts nothing.
                    if (!it.refreshGenericData?.queryParams.isNullOrEmpty()) {
                        EventBus.post(
                            Event(
                                RefreshPageEvent,
                                RefreshAddressEventData(
                                    true,
                                    redirectUrl = it.refreshGenericData?.queryParams
                                        ?.getOrDefault(PAGE_REFRESH_REDIRECTION_URL, null),
                                    referalSource = NO_REFERRAL_PAGE,
                                ),
                            )
                        )
                    }
                }

                else -> Unit
            }
        }
    /**
     * The JvmName avoids a JVM signature clash with getViewModel(). The cast throws if
     * DataSupplier(this, 7) yields anything other than a HomeListGenericHeaderVM.
     */
    @get:JvmName("getViewModelValue") private val viewModel by lazy {
        DataSupplier(this, 7).invoke() as HomeListGenericHeaderVM
    }
    private val shouldScrollThreshold = ResourceUtils.getDimensionPixelOffset3(R.dimen.size70)

    /** The kit tag resolved in onCreate; the view model's factory keys the snippet interactions with it. */
    val pageName: String get() = commonsTag

    fun getViewModel(): HomeListGenericHeaderVM = viewModel

    override fun createBinding(inflatedView: View): ViewBinding =
        RestaurantListBinding.bind(inflatedView)

    override fun getLayoutResId(): Int = R.layout.fragment_home_list_generic_header

    /**
     * Every view lookup comes first, because the later setup calls read those fields through safe
     * calls and would skip their work on null.
     */
    override fun onStubInflated(
        inflatedView: View,
        savedInstanceState: Bundle?,
    ) {
        bottomButton = inflatedView.findViewById(R.id.bottomButton)
        headerRoot = inflatedView.findViewById(R.id.header_root)
        homeNitroOverlay = inflatedView.findViewById(R.id.homeNitroOverlay)
        homeRecyclerView = inflatedView.findViewById(R.id.homeRecyclerView)
        rootLayout = inflatedView.findViewById(R.id.root)
        collapseOverlayView = inflatedView.findViewById(R.id.collapse_overlay_view)
        collapsedTitle = inflatedView.findViewById(R.id.collapsed_title)
        backArrow = inflatedView.findViewById(R.id.toolbar_arrow_back)
        collapsingRoot = inflatedView.findViewById(R.id.collapsing_root)
        binding = getBinding() as RestaurantListBinding?
        collapsingRoot?.visibility = View.GONE
        // The main list uses a span grid whose span sizes come from HomeListSpanLookupProvider.
        // With recycleChildrenOnDetach, the list's child views are recycled when it is detached
        // from the window.
        homeRecyclerView?.layoutManager =
            SpanLayoutConfigGridLayoutManager(
                context,
                spanProvider = HomeListSpanLookupProvider(this),
            ).apply {
                recycleChildrenOnDetach = true
            }
        // Decorations are added before onDataBound and before the adapter is attached. Because the
        // base decoration reads mainAdapter, that adapter already exists when onDataBound first
        // runs.
        setupItemDecoration()
        onDataBound()
        homeRecyclerView?.adapter = mainAdapter
        binding?.listRecycler?.adapter = headerAdapter
        binding?.listRecycler?.layoutManager =
            SpanLayoutConfigGridLayoutManager(
                context,
                spanProvider = HomeListUniversalSpanProvider(this),
            ).apply {
                recycleChildrenOnDetach = true
            }
        // Fixed size tells RecyclerView that adapter content changes do not resize the header
        // list, so updates skip a full relayout.
        binding?.listRecycler?.setHasFixedSize(true)
        binding?.listRecycler?.addItemDecoration(
            ItemDecorationWrapper(
                GenericHeaderSpacingConfig(
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                    headerAdapter,
                ),
            ),
        )
        // Only SUCCESS, ERROR and LOADING are acted on; any other status leaves the screen as it
        // is.
        observeWithOwner(getViewModel().rvData, viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> onResourceChanged(resource)
                Resource.Status.ERROR -> showError()
                Resource.Status.LOADING -> showLoader()
                else -> Unit
            }
        }

        observeWithOwner(getViewModel().headerData, viewLifecycleOwner) {
            headerAdapter?.setData(it)
        }

        observeWithOwner(getViewModel().bottomStickyButtonData, viewLifecycleOwner) {
            ActionDispatcher2(this, 5).invoke(it)
        }

        observeWithOwner(getViewModel().bottomStickyButtonContainerData, viewLifecycleOwner) {
            BottomSheetCaseFunction(this, 4).invoke(it)
        }
        observeWithOwner(getViewModel().pageConfigData, viewLifecycleOwner) {
            BottomSheetActionLambda(this, 4).invoke(it)
        }

        // Called only after every observer above is attached, so results the view model publishes
        // land on existing observers.
        getViewModel().fetchInitialData()

        nitroOverlay = homeNitroOverlay as? BaseNitroOverlay<NitroOverlayData>

        // Built once here. updateOverlay only swaps it when asked to recolour.
        val nitroOverlayData =
            NitroOverlayData().apply {
                paddingBottom = 2
                paddingTop = 1
                spanCount = 5
                backgroundColor =
                    getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
            }
        nitroOverlay?.setItem(nitroOverlayData)
        nitroOverlay?.setOverlayClickInterface(RetryClickListener(this))
        bottomButton?.setOnClickListener {
        }
        // A pull first calls showLoader, then asks the view model to reload. Without a full-page
        // loader and with the spinner already running, showLoader returns without changes.
        binding?.swipeRefresh?.setOnRefreshListener {
            showLoader()
            getViewModel().refreshPage()
        }
        setupBackArrow()
        // INVISIBLE keeps the header's layout space, unlike collapsingRoot, which was set to GONE
        // earlier.
        headerRoot?.visibility = View.INVISIBLE
        // Paired with the unsubscribe in onDestroy; the listener stays registered between those
        // two calls.
        EventBus.subscribe(EventKeys.REFRESH_ACTION_EVENT, eventListener)
        lifecycleObserver.bindLifecycle(viewLifecycleOwner.lifecycle)
    }

    /**
     * Read once, by mainAdapter's lazy initialiser, to choose the main list's renderers.
     */
    open fun createSnippetCurator(): HomeListGenericSnippetCurator =
        HomeListGenericSnippetCurator()

    /**
     * Empty hook. It runs once in onStubInflated before the main adapter is attached, and again
     * before each successful setData.
     */
    open fun onDataBound() {
    }

    /**
     * The header adapter uses four renderers. The lifecycle-aware one receives lifecycleObserver,
     * which onStubInflated binds to the view's lifecycle.
     */
    fun createAdapter(): UniversalAdapter? =
        RendererUtils
            .createItems(
                getViewModel(),
                listOf(
                    V2ImageTextSnippetType24VR(),
                    LifecycleAwareSnippetVR(lifecycleObserver, getViewModel()),
                    ZImageViewItemVR(),
                    EmptySnippetVR(),
                ),
            ).let {
                UniversalAdapter(it)
            }

    /**
     * Every outcome stops the spinner. Null data is treated as an error and shows the error
     * overlay.
     */
    open fun onResourceChanged(it: com.zomato.commons.network.Resource<List<UniversalRvData>>) {
        binding?.swipeRefresh?.isRefreshing = false
        val data = it.data
        if (data != null) {
            // The list's top margin depends on the first item. An ImageTextSnippetDataType12 or
            // VideoSnippetDataType4 gets dimen_0; any other first item, or none, gets size_20.
            homeRecyclerView?.setMarginsRes(
                top =
                    when (getListItemOrNull(0, data)) {
                        is ImageTextSnippetDataType12,
                        is VideoSnippetDataType4,
                        -> R.dimen.dimen_0

                        else -> R.dimen.size_20
                    },
            )
            onDataBound()
            mainAdapter.setData(data)
            // Sets overlay type 0 on the success path, distinct from 1 in showError and 2 in
            // showLoader's full-page branch.
            updateOverlay(0)
            // The interceptor returns false for every touch.
            homeRecyclerView?.setTouchInterceptor {
                false
            }
            // Scrolls only once per refresh that asked for it, because the flag is cleared right
            // after.
            if (shouldScrollToTop) {
                homeRecyclerView?.smoothScrollToPosition(0)
                shouldScrollToTop = false
            }
        } else {
            showError()
        }
    }

    protected open fun setupBackArrow() {
        // Missing arguments count as false and hide the back icon.
        if (arguments?.getBoolean("should_show_back_arrow") ?: false) {
            backArrow?.visibility = View.VISIBLE
            backArrow?.setTextColor(
                ResourceUtils.getColor(context, R.color.sushi_white),
            )
            backArrow?.setOnClickListener { activity?.onBackPressed() }
            binding?.backIcon?.visibility = View.VISIBLE
            binding?.backIcon?.setOnClickListener {
                activity?.onBackPressed()
            }
        } else {
            // When the flag is false, only backIcon is hidden; backArrow's visibility is left as
            // the layout set it.
            binding?.backIcon?.visibility = View.GONE
        }
    }

    /**
     * Not called in this class. It applies the data with zero extra dimension.
     */
    open fun setBottomButtonData(buttonData: ButtonData) {
        bottomButton?.setButtonData(buttonData, R.dimen.dimen_0)
    }

    open fun showError() {
        binding?.swipeRefresh?.isRefreshing = false
        updateOverlay(1)
    }

    open fun showLoader() {
        // The view model decides between the full-page overlay and the swipe spinner.
        if (getViewModel().shouldShowFullPageLoader) {
            updateOverlay(2)
        } else {
            if (binding
                    ?.swipeRefresh
                    ?.isRefreshing == true
            ) {
                return
            }
            binding?.swipeRefresh?.isRefreshing = true
        }
    }

    /**
     * Removing the listener here stops refresh events from reaching a fragment that is being
     * destroyed.
     */
    override fun onDestroy() {
        EventBus.unsubscribe(EventKeys.REFRESH_ACTION_EVENT, eventListener)
        super.onDestroy()
    }

    override fun refreshCart(cartData: RefreshGenericCartData?) {
    }

    override fun onVisibleAgain() {
        // shouldUseDarkStatusBar subtracts the first item's top spacing from the
        // status_bar_scrolled_limit dimension. The spacing is read only when that item is a
        // SpacingConfigurationHolder; otherwise it is 0. For example, a 100px limit with 40px
        // spacing gives 60, so the dark theme; 120px spacing gives -20, so the default. A null
        // host skips styling.
        if (shouldUseDarkStatusBar()) {
            (findHostOf(StatusBarStyler::class.java))?.applyThemedStatusBarConfig(
                StatusBarConfig.DARK_THEME,
                activity,
            )
        } else {
            (findHostOf(StatusBarStyler::class.java))?.applyStatusBarConfig(
                StatusBarConfig.DEFAULT_THEME,
                activity,
            )
        }
    }

    /**
     * Runs on each stub inflation and adds one decoration per call.
     */
    protected open fun setupItemDecoration() {
        homeRecyclerView?.addItemDecoration(
            ItemDecorationWrapper(GenericHeaderSpacingProvider(mainAdapter)),
        )
    }

    override fun refreshTrBookingPage(refreshTrBookingPageActionData: RefreshTrBookingPageActionData?) {
    }

    /**
     * Every call sets the overlay type and progress bar type 1. With updateItem, the current
     * data's background is first recoloured with colorRes, when both data and context exist, and
     * the data is then set again, even if it is null.
     */
    protected fun updateOverlay(
        overlayType: Int,
        colorRes: Int = R.color.sushi_white,
        updateItem: Boolean = false,
    ) {
        if (updateItem) {
            nitroOverlay?.let {
                val data = it.data
                if (data != null) {
                    context?.let { ctx ->
                        data.backgroundColor = ContextCompat.getColor(ctx, colorRes)
                    }
                }
                it.setItem(data)
            }
        }
        nitroOverlay?.overlayType = overlayType
        nitroOverlay?.progressBarType = 1
    }

    /**
     * The scroll flag is true only for non-null data whose shouldScrollToTop is exactly true. A
     * null value or false leaves the next result's scroll position unchanged.
     */
    override fun refreshGenericData(refreshGenericData: GenericRefreshData?) {
        getViewModel().onRefreshPage(refreshGenericData)
        shouldScrollToTop =
            (refreshGenericData != null &&
                refreshGenericData.shouldScrollToTop == true)
    }

    /**
     * Returns the lazy main adapter, building it on first call if inflation has not done so.
     */
    fun getMainAdapter(): UniversalAdapter = mainAdapter
}
