/*
 * Customizes the shared table-booking screen. It builds its view model from two lazily resolved
 * services and an Retrofit-backed repository, and chooses spacing and shimmer helpers by page
 * type. Date, tab and pill clicks pass through snippetListener into the base fragment's action
 * handling, with date items kept to a single selection across the whole page. Each shimmer
 * drawable it creates is recorded in addedAerobarIds and started in setLoadingOverlay; all of them
 * are stopped and the list is cleared in onReady. An event subscription is opened in onAttach and
 * closed in onDetach. Error overlays swap the content container for a NoContentView created in
 * onStubInflated.
 */
package com.jalmevel.dining.tableBooking

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.bottomsheet.form.FormValueSupplier
import com.application.zomato.eduikit.billboardsnippets.type2.ObjectProvider
import com.application.zomato.eduikit.custom.ShimmerDrawable2
import com.application.zomato.eduikit.custom.ShimmerView
import com.application.zomato.eduikit.datesnippet.type1.DTDateSnippetDataType1
import com.application.zomato.eduikit.datesnippet.type1.DateSnippetType1Renderer
import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemDataType1
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetDataType2
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.utils.AnimationKeyProvider
import com.application.zomato.eduikit.utils.buildBaseSnippets
import com.application.zomato.gooutandroid.home.search.SearchEventObserver
import com.jalmevel.dining.cart.EdGenericCartActivity
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.CommonsKitUtils
import com.zomato.android.zcommons.utils.UniversalSpacingConfiguration
import com.zomato.cartkit.genericcartV2.GenericCartInitModel
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.trBookingFlowV2.TrBookingService
import com.zomato.dining.trBookingFlowV2.TrBookingInitModel
import com.zomato.dining.trBookingFlowV2.TrBookingViewModel
import com.zomato.dining.trBookingFlowV2.TrHeaderData
import com.zomato.dining.trBookingFlowV2.network.TrBookingRepository
import com.zomato.dining.trBookingFlowV2.network.TrBookingNetworkService
import com.zomato.dining.trBookingFlowV2.view.TrBookingActivity
import com.zomato.dining.trBookingFlowV2.view.TrBookingAppBarOffsetListener
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.dining.trBookingFlowV2.view.SnippetCurator2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ShimmerAware
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.setViewPadding
import com.zomato.ui.atomiclib.utils.setViewSize
import com.zomato.ui.lib.organisms.snippets.helper.SnippetListHelper
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

class EdTrBookingFragment :
    TrBookingFragment() {

    companion object {

        /**
         * Stores the model as a Serializable argument under "init_model"; a null model is stored
         * as null.
         */
        fun newInstance(model: TrBookingInitModel?): EdTrBookingFragment {
            val fragment = EdTrBookingFragment()
            val bundle = Bundle()
            bundle.putSerializable("init_model", model)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read only through .value in createViewModel, where it is cast to TrBookingNetworkService; a
     * value of any other type there throws ClassCastException.
     */
    val networkService = lazy(
        FormValueSupplier(
            this,
            /* data = */ 7
        )
    )
    /**
     * Read only through .value in createViewModel and cast to SnippetCurator2, with the same
     * ClassCastException risk as networkService.
     */
    val viewRepository = lazy(
        ObjectProvider(3)
    )
    /**
     * Set in onStubInflated only when a context exists; while it is null, setNitroOverlay shows no
     * error view.
     */
    var noContentView: com.application.zomato.eduikit.ncv.NoContentView? = null

    /**
     * Built on first use, and it captures activity at that moment inside a WeakReference.
     * getViewRenderers hands it to every renderer it builds.
     */
    val snippetListener by lazy {
        object :
            com.application.edition.commons.base.BaseActionHandler(
                WeakReference(
                    activity
                )
            ) {
            override fun onTabSnippetClick(tabSnippet: com.application.zomato.eduikit.tabsnippet.base.TabItem?) {
                // Passes the tab's secondary actions together with its primary click action.
                resetAndHandleAction(tabSnippet?.secondaryClickActions, tabSnippet?.clickAction)
            }

            override fun onDateSnippetClick(
                actionItem: com.zomato.ui.atomiclib.data.action.ActionItemData?,
                dateSnippetData: com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemDataType1?
            ) {
                // Tapping the date that is already selected does nothing, so its actions are not
                // sent again.
                if(dateSnippetData?.isSelected == true) return
                // Date snippet uses radio button approach
                val dateSnippets =
                    (this@EdTrBookingFragment as TrBookingFragment).adapter.items.filter { it is com.application.zomato.eduikit.datesnippet.type1.DTDateSnippetDataType1 }
                // Clears every date snippet in the adapter, not only the one that was tapped, so
                // at most one date is selected on the page. For example, with date A selected in
                // one row, tapping date B in another row clears A and then selects B.
                dateSnippets.forEach {
                    (it as? com.application.zomato.eduikit.datesnippet.type1.DTDateSnippetDataType1)
                        ?.items
                        ?.filterIsInstance<com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemDataType1>()
                        ?.forEach { it.isSelected = false }
                }
                // Set after the reset so the tapped item keeps its selection. Its primary action
                // then runs first, followed by its secondary actions, each with the item as
                // source.
                dateSnippetData?.isSelected = true

                (this@EdTrBookingFragment as TrBookingFragment).handleAction(actionItem, dateSnippetData)
                (this@EdTrBookingFragment as TrBookingFragment).handleActionList(dateSnippetData?.secondaryClickActions, dateSnippetData)
            }

            override fun onPillSnippetClick(
                actionItem: com.zomato.ui.atomiclib.data.action.ActionItemData?,
                data: com.application.zomato.eduikit.pillsnippet.type2.PillSnippetDataType2?
            ) {
                // Pill data is ignored; only the action item is handled.
                resetAndHandleAction(null, actionItem)
            }
        }
    }

    /**
     * Adds this decoration on top of those added by super, and only when the recycler view exists.
     */
    override fun setupRecyclerView() {
        super.setupRecyclerView()
        binding.recyclerView?.let { recyclerView ->
            val deeplinkHandler =
                ResolveLinksRepository(
                    adapter,
                    recyclerView.context
                )
            val provider =
                SnippetListHelper(deeplinkHandler)
            recyclerView.addItemDecoration(provider)
        }
    }

    /**
     * Subscribed in onAttach and unsubscribed in onDetach under the same event key.
     */
    val eventListener =
        SearchEventObserver(this, 1)

    /**
     * The header stays fully opaque at any scroll offset.
     */
    override fun getHeaderAlpha(offset: Int) = 1f

    /**
     * The header data is not read. The status bar changes only while the fragment is added and its
     * activity is neither finishing nor destroyed, so requireActivity has an activity. A null
     * isEduEdition counts as the default bar.
     */
    override fun updateStatusBarForHeader(trHeaderData: TrHeaderData) {
        (this as? EdTrBookingFragment)?.isAdded.takeIf { it == true }
            ?.let { (this as androidx.fragment.app.Fragment).activity }
            ?.takeIf { !it.isFinishing && !it.isDestroyed }
            ?.let {
                if (viewModel.isEduEdition == true) {
                    CommonsKitUtils.setEditionStatusBar(requireActivity())
                } else {
                    CommonsKitUtils.setDefaultStatusBar(requireActivity())
                }
            }
    }

    override fun getToolbarTitle(): String? = this.context?.resources?.getString(R.string.icon_back)

    override fun getBackgroundColor(): Int = ResourceUtils.getColor(R.color.sushi_black)

    override fun getBottomContainerRadius() =
        ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)

    /**
     * Opens the edition cart with the model under "init_model" and the commons tag "DiningSdk",
     * which is the same tag used for the service in createNetworkService.
     */
    override fun createGenericCartIntent(context: Context, initModel: GenericCartInitModel): Intent {
        val intent = Intent(context, EdGenericCartActivity::class.java)
        intent.putExtra("init_model", initModel)
        intent.putExtra("KeyCommonsTag", "DiningSdk")
        return intent
    }

    /**
     * An item that has a background colour and has shouldAddOffset set gets 16-dimen margins on
     * top, bottom and start, plus bottom padding. Every other item gets no margins and zero bottom
     * padding. Start padding is zero in both cases.
     */
    override fun getLayoutConfig(
        data: com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData,
        position: Int?
    ): com.zomato.ui.atomiclib.data.config.LayoutConfigData {
        return if ((data as? BgColorHolder)?.bgColor != null &&
            (data as? com.zomato.ui.atomiclib.snippets.BaseSnippetData)?.shouldAddOffset == true
        ) {
            LayoutConfigData(
                paddingStart = R.dimen.dimen_0,
                paddingTop = R.dimen.dimen_16,
                paddingEnd = R.dimen.dimen_16,
                paddingBottom = R.dimen.dimen_16,
                marginTop = R.dimen.dimen_16,
                marginBottom = R.dimen.dimen_16,
                marginStart = R.dimen.dimen_16
            )
        } else {
            LayoutConfigData(
                paddingStart = R.dimen.dimen_0,
                paddingTop = R.dimen.dimen_16,
                paddingEnd = R.dimen.dimen_16,
                paddingBottom = R.dimen.dimen_0
            )
        }
    }

    override fun setLoadingOverlay(
        parentView: View?,
        loadingOverlay: Drawable?,
        data: com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData?
    ) {
        // Without an overlay nothing changes, including padding.
        if (loadingOverlay == null) return
        context.takeIf { it != null }?.apply {
            // A ZV3ImageTextSnippetDataType32 gets sushi_spacing_extra as right padding; any other
            // item gets dimen_12. Top padding is zeroed in both cases, and only while a context is
            // attached.
            val padding =
                if (data is com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32) {
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
                } else {
                    ResourceUtils.getDimension(R.dimen.dimen_12)
                }
            parentView?.setViewPadding(
                rightPadding = padding.toInt(),
                topPadding = 0
            )
        }
        parentView?.let { view ->
            val rect = Rect()
            // The bounds come from the view's drawing rect, so the overlay covers the whole
            // visible area of the view.
            view.getDrawingRect(rect)
            loadingOverlay.bounds = rect
            view.overlay.add(loadingOverlay)
            (loadingOverlay as? ShimmerDrawable2)?.apply {
                // Starts only if not already running, so repeated calls never post the drawable's
                // runnable twice. onReady later removes that callback.
                if (running == false) {
                    running = true
                    handler.postDelayed(this, /* delayMillis = */ delay.toLong())
                }
            }
        }
    }

    /**
     * Any page other than experience booking gets TableBookingItemSpacingProvider; experience
     * booking keeps the base helper.
     */
    override fun createShimmerHelper():
            com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration.Helper =
        if (getPageType() != TrBookingActivity.TrBookingPageType.EXPERIENCE_BOOKING.pageType) {
            TableBookingItemSpacingProvider(
                /* adapter = */ adapter,
                /* context = */ context
            )
        } else {
            super.createShimmerHelper()
        }

    /**
     * Non-experience pages use the default table spacing. Experience booking wraps a
     * UniversalSpacingConfiguration over the same adapter.
     */
    override fun getSpacingProvider():
            com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider =
        if (getPageType() != TrBookingActivity.TrBookingPageType.EXPERIENCE_BOOKING.pageType) {
            TableBookingDefaultSpacingConfiguration(adapter)
        } else {
            TableBookingSpacingConfiguration(
                /* spacingConfiguration = */ UniversalSpacingConfiguration(adapter = adapter),
                /* adapter = */ adapter
            )
        }

    /**
     * Each call creates a new drawable and records it so onReady can stop it.
     */
    override fun getShimmerDrawable(): Drawable =
        ShimmerDrawable2(this.context ?: requireContext()).also {
            addedAerobarIds.add(it)
        }

    /**
     * Inflated without a parent, so MATCH_PARENT frame params are set explicitly. The top
     * placeholder is size_112 tall when a V3 header is present and size24 tall otherwise.
     */
    override fun createShimmerView(ctx: Context): View =
        LayoutInflater.from(context).inflate(R.layout.layout_ed_shimmer_tr_booking, null, false)
            .apply {
                layoutParams = FrameLayout.LayoutParams(
                    /* width = */ MATCH_PARENT,
                    /* height = */ MATCH_PARENT
                )
                if (initModel?.trHeaderDataV3 != null) {
                    findViewById<ShimmerView>(R.id.top_container)?.apply {
                        setViewSize(
                            height = ResourceUtils.getDimensionPixelSize(R.dimen.size_112)
                        )
                    }
                } else {
                    findViewById<ShimmerView>(R.id.top_container)?.apply {
                        setViewSize(
                            height = ResourceUtils.getDimensionPixelSize(R.dimen.size24)
                        )
                    }
                }
            }

    /**
     * ViewModelProvider returns an existing EdTrBookingViewModel for this fragment if there is
     * one, so the factory, and the lazy values it reads, are used only on first creation.
     */
    override fun createViewModel(): TrBookingViewModel =
        ViewModelProvider(
            this,
            EdTrBookingViewModel.Factory(
                networkService = networkService.value as TrBookingNetworkService,
                viewRepository = viewRepository.value as SnippetCurator2,
                tableBookingInitModel = initModel
            )
        )[EdTrBookingViewModel::class.java]

    /**
     * The Retrofit service uses the same "DiningSdk" tag as the cart intent, and the current page
     * type is passed into the repository.
     */
    override fun createNetworkService(): TrBookingRepository {
        return TableBookingSlotsApi(
            service = RetrofitHelper.createService(
                /* apiService = */ TrBookingService::class.java,
                /* commonsTag = */ "DiningSdk"
            ),
            pageType = getPageType()
        )
    }

    override fun onSnippetSelected(action: Int, snippet: UniversalRvData) {
        when (snippet) {
            is DTDateSnippetDataType1 -> {
                // action is used as the adapter position here. The payload lets the date renderer
                // update in place instead of rebinding fully. Other snippet types are ignored.
                adapter.notifyItemChanged(
                    /* position = */ action,
                    /* payload = */ DateSnippetType1Renderer.UpdateUiPayload(snippet)
                )
            }
        }
    }

    override fun setBottomPadding() {
        binding.coordinatorLayout.let {
            // The insets listener goes on the coordinator layout, so bottom padding follows window
            // insets.
            ViewCompat.setOnApplyWindowInsetsListener(
                /* view = */ it,
                /* listener = */ androidx.camera.camera2.internal.i0(
                    /* fragment = */ this,
                    /* data = */ 4
                )
            )
        }
    }

    /**
     * Every renderer built here shares snippetListener, so date, tab and pill clicks reach the
     * handlers above.
     */
    override fun getViewRenderers(): ArrayList<ViewRenderer<*, *>> {
        val renderers = buildBaseSnippets(snippetListener)
        HorizontalListVR(
            buildBaseSnippets(
                snippetListener,
                buildBaseSnippets(snippetListener, null, 2),
                2
            ).filterIsInstance<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>()
        )
        return renderers
    }

    override fun setItems(items: List<UniversalRvData>) {
        // Replaces the adapter's items with the given list.
        adapter.updateItems(items)
    }

    override fun onAttach(context: Context) {
        // Subscribes after super.onAttach; this is paired with the unsubscribe in onDetach.
        super.onAttach(context)
        eventListener.let {
            com.zomato.commons.events.EventBus.subscribe(
                /* eventName = */ com.application.zomato.eduikit.utils.AnimationKeyProvider,
                /* subscriber = */ it
            )
        }
    }

    override fun onDetach() {
        eventListener.let {
            // Unsubscribes before super.onDetach so no events arrive once the fragment is
            // detached.
            com.zomato.commons.events.EventBus.unsubscribe(
                /* eventName = */ com.application.zomato.eduikit.utils.AnimationKeyProvider,
                /* subscriber = */ it
            )
        }
        super.onDetach()
    }

    override fun setNitroOverlay(overlayData: NitroOverlayData) {
        // paddingBottom acts as a state code here: 0 hides the error container and shows the content,
        // 1 shows the error view; other values change nothing.
        when (overlayData.paddingBottom) {
            0 -> {
                binding.errorContainer.visibility = View.GONE
                binding.contentContainer.visibility = View.VISIBLE
            }

            // Error state: the error view is reused on every call.
            1 -> {
                // Show error state
                noContentView?.updateState(
                    ncvState = NoContentView.NCVState.TypeError()
                )
                // If noContentView is null, the content stays visible and the error container is
                // left untouched.
                noContentView?.let { fetchErrorView ->
                    binding.errorContainer.apply {
                        // Removing the old children first keeps fetchErrorView from already having
                        // this parent when it is added again; otherwise addView would throw
                        // IllegalStateException.
                        removeAllViews()

                        visibility = View.VISIBLE
                        setBackgroundColor(ResourceUtils.getColor(R.color.sushi_black))
                        fetchErrorView.titleView.setTextColor(ResourceUtils.getColor(R.color.sushi_white))

                        // Add the fetch error view
                        addView(fetchErrorView)
                    }

                    // Hide other views
                    binding.contentContainer.visibility = View.GONE
                }
            }
        }
    }

    override fun onStubInflated(
        mainView: View,
        savedInstanceState: Bundle?
        ) {
        // Runs the base setup first, then installs an insets listener on the main view.
        super.onStubInflated(mainView, savedInstanceState)
        mainView.let {
            ViewCompat.setOnApplyWindowInsetsListener(
                /* view = */ it,
                /* listener = */ androidx.media3.exoplayer.Y(
                    /* fragment = */ b = this,
                    /* data = */ a = 3
                )
            )
        }
        // Created only when a context is available; without one, error overlays cannot show an
        // error view.
        noContentView = context?.let {
            NoContentView(it).apply {
                layoutParams = RecyclerView.LayoutParams(
                    /* width = */ MATCH_PARENT,
                    /* height = */ MATCH_PARENT
                )
            }
        }
        // Initialize NoContentView
        noContentView?.apply {
            // Retry and other no-content actions are routed back to this fragment.
            setActionListener(
                listener = TableBookingNoContentListener(fragment = this@EdTrBookingFragment)
            )
        }
    }

    override fun onUnknownSnippet(data: com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData) {
        when (data) {
            is com.application.zomato.eduikit.datesnippet.type1.DTDateSnippetDataType1 -> {
                // Each selected date item whose click action type is "refresh_pages" triggers
                // performRefreshAction. If several items are selected, each one triggers it. Any
                // other snippet type is ignored.
                data.items?.forEachIndexed { _, item ->
                    if (item is DTDateSnippetItemDataType1 && item.isSelected == true) {
                        if (item.clickAction?.actionType == "refresh_pages") {
                            performRefreshAction(item.clickAction, null)
                        }
                    }
                }
            }

            else -> {
                // no-op
            }
        }
    }

    override fun onSnippetRefreshed(
        data: com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData?,
        position: Int,
        loadIndexes: Set<String>,
        snippetsList: MutableList<Pair<Int, com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData>>
    ) {
        when (data) {
            is com.application.zomato.eduikit.datesnippet.type1.DTDateSnippetDataType1 -> {
                // Only a date snippet whose id is in loadIndexes is refreshed.
                if (data.id in loadIndexes) {
                    val newItems = ArrayList<com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData>()
                    // Starts shimmer on each ShimmerAware item that is not already shimmering. For
                    // example, with items A (shimmering), B (idle) and C (not ShimmerAware), only
                    // B starts, and newItems holds B.
                    data.items?.forEachIndexed { index, item ->
                        val shimmerItem = item as? ShimmerAware
                        if (shimmerItem != null) {
                            val isRunning = shimmerItem?.startShimmer
                            if (isRunning != true) {
                                (shimmerItem as? ShimmerAware)?.startShimmer = true
                                newItems.add(item)
                            }
                        }
                    }
                    // The snippet is added once, as (position, data), only if at least one item
                    // changed; if every item was already shimmering, nothing is added.
                    if (!newItems.isEmpty()) {
                        snippetsList.add(
                            Pair(
                                position,
                                data
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onReady() {
        // Stops every tracked shimmer drawable by clearing running and removing its posted
        // callback.
        addedAerobarIds?.forEach { aerobarLoaderId ->
            if (aerobarLoaderId != null) {
                aerobarLoaderId?.let { view ->
                    (view as? ShimmerDrawable2)?.apply {
                        // Stop shimmer animation before removing
                        running = false
                        handler.removeCallbacks(this)
                    }
                }
            }
        }
        // Clearing the list means shimmers created after this are tracked and stopped separately.
        addedAerobarIds.clear()
    }
    override fun setupAppBarListener() {
        // The offset listener is bound to this fragment.
        binding.appBarLayout.addOnOffsetChangedListener(TrBookingAppBarOffsetListener(this))
    }
}
