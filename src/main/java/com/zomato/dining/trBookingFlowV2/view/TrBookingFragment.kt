/*
 * Drives a booking page: it shows a shimmer, asks the view model for data, and then renders what
 * the view model's LiveData emits into a main list, a bottom list, a bottom button container, two
 * kinds of aerobar, a toolbar and an animated three-state header. User and server actions arrive
 * as ActionItemData from LiveData, the event bus, stepper changes and selection callbacks, and
 * handleAction dispatches each one on its action type. Inserted snippets are tracked in id lists
 * and in the view model's insertion indices so that clearSelections can undo them later. The
 * binding must be assigned and initModel read in onStubInflated before the view model is first
 * touched, because its factory captures initModel.
 */
package com.zomato.dining.trBookingFlowV2.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.viewbinding.ViewBinding

import com.application.zomato.gooutandroid.init.atomic.AtomicUiTrackingProvider
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.init.ActionHandler
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.android.zcommons.utils.CommonsKitUtils
import com.zomato.android.zcommons.utils.NumberFormatter
import com.zomato.ui.atomiclib.data.StatusBarUtils
import com.zomato.android.zcommons.utils.UniversalSpacingConfiguration
import com.zomato.android.zcommons.utils.ZCommonsActionEvent
import com.zomato.cartkit.genericcartV2.GenericCartActivity
import com.zomato.cartkit.genericcartV2.GenericCartInitModel
import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventListener
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.commons.SnippetRendererFactory
import com.zomato.dining.databinding.FragmentTrBookingSdkBinding
import com.zomato.dining.trBookingFlowV2.AerobarDataV2
import com.zomato.dining.trBookingFlowV2.AerobarV2Item
import com.zomato.dining.trBookingFlowV2.BottomContainerData
import com.zomato.dining.trBookingFlowV2.TrBookingService
import com.zomato.dining.trBookingFlowV2.TrBookingInitModel
import com.zomato.dining.trBookingFlowV2.TrBookingViewModel
import com.zomato.dining.trBookingFlowV2.TrHeaderData
import com.zomato.dining.trBookingFlowV2.TrHeaderV3States
import com.zomato.dining.trBookingFlowV2.network.TrBookingRepository
import com.zomato.lifecycle.LiveDataUtils
import com.zomato.ui.atomiclib.atom.ShimmerDrawable
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import com.zomato.ui.atomiclib.utils.SelectableItem
import com.zomato.ui.atomiclib.utils.StepperDataProvider
import com.zomato.ui.atomiclib.utils.UpdateStepperPricePayload
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.getTextHeight
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListDataHolder
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout
import com.zomato.ui.lib.data.action.AddBottomButtonActionData
import com.zomato.ui.lib.data.action.AddInfoSnippetItemActionData
import com.zomato.ui.lib.data.action.AddSnippetItemActionData
import com.zomato.ui.lib.data.action.AddTrAerobarActionData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.OpenGenericCartActionData
import com.zomato.ui.lib.data.action.RemoveSnippetItemActionData
import com.zomato.ui.lib.data.action.ScrollToItemActionData
import com.zomato.ui.lib.data.action.TrExpandedStateHeaderData
import com.zomato.ui.lib.data.action.TrHeaderDataV3
import com.zomato.ui.lib.data.action.UpdatePriceActionData
import com.zomato.ui.lib.data.action.UpdateTrHeaderV3ActionData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.UpdateInteractiveSnippetStepperWithSuffixTextPayload
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType4.InteractiveSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type12.ZV4ImageTextViewRendererType12
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.utils.CollapseAnimationUtils
import com.zomato.ui.lib.utils.DrawableUtils
import com.zomato.ui.lib.utils.ExpandAnimation
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR

import java.util.Objects

import kotlin.math.min

import ticketnew.android.ui.R

/**
 * Open so that subclasses can supply renderers and fill in the empty hooks (onSnippetRefreshed,
 * onUnknownSnippet, onSnippetSelected, onReady). The layout id and the binding creation are final.
 */
open class TrBookingFragment : LazyStubFragment() {

    companion object {}

    /**
     * Header V3 state currently shown on screen. It is null until updateHeaderV3 applies one, and
     * it is compared against the requested state to skip repeat transitions and to choose which
     * image animation to run.
     */
    private var currentState: String? = null
    /**
     * Read from the "init_model" argument in onStubInflated. createViewModel,
     * createNetworkService, getPageType and toggleShimmer all read it, so it must be set before
     * the lazy view model is first accessed.
     */
    var initModel: TrBookingInitModel? = null
    /**
     * Assigned at the start of onStubInflated. Every view method below reads it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTrBookingSdkBinding

    // Typed accessor for Java and dispatcher callers: the property's own JVM getter getBinding()
    // collides with LazyStubFragment's generic getBinding().
    fun getBinding4(): FragmentTrBookingSdkBinding = binding

    /**
     * Set in onAttach from the parent fragment, or from the context when there is no parent
     * fragment. It stays null when that object does not implement ActionListener.
     */
    private var listener: ActionListener? = null
    /**
     * Written by add_snippets with the first SelectableItem inserted in a batch, unless the view
     * model disables auto-select.
     */
    private var selectedData: UniversalRvData? = null
    /**
     * Created in setupRecyclerView. While it is null, scrollToTarget does nothing.
     */
    private var smoothScroller: LinearSmoothScroller? = null
    /**
     * Ids of snippets inserted by add_snippets, appended once per insertion. clearSelections
     * removes each matching item, lowers viewModel.addSnippetsIndex once per match, and then
     * empties this list.
     */
    val selectedSnippetIds = ArrayList<String>()
    /**
     * Ids of info snippets inserted by add_info_snippets. clearSelections uses them the same way
     * against viewModel.infoSnippetsIndex.
     */
    private val addedInfoSnippetIds = ArrayList<String>()
    @JvmField var lastSelectedIndex = -1
    val addedAerobarIds = ArrayList<Drawable>()
    /**
     * Dimensions are resolved once, when the fragment is constructed. updateHeaderV3 combines them
     * into absolute translation targets; for example, the breakfast image y target is size_220
     * minus size_20 minus size_100.
     */
    val spacing100 = ResourceUtils.getDimension(R.dimen.size_100)
    val spacing80 = ResourceUtils.getDimension(R.dimen.size_80)
    private val spacing40 = ResourceUtils.getDimension(R.dimen.size_40)
    private val spacing20 = ResourceUtils.getDimension(R.dimen.size_20)
    private val spacing220 = ResourceUtils.getDimension(R.dimen.size_220)

    /**
     * A single curator instance is shared between the view model (through its factory) and
     * refreshSelectedItems, so both work with the same helper.
     */
    private val diffHelper by lazy {
        TrBookingCurator()
    }

    /**
     * Built on first use by createViewModel. It reads getPageType, which depends on initModel, so
     * initModel has to be assigned first.
     */
    private val networkLazy by lazy {
        createNetworkService()
    }

    /**
     * ViewModelProvider scopes the view model to this fragment. The factory and its captured
     * arguments only matter the first time the instance is created.
     */
    private val viewModelLazy = lazy {
        createViewModel()
    }
    val viewModel: TrBookingViewModel
        get() = viewModelLazy.value

    /**
     * Backs the aerobar V2 list. It gets its own renderer list, because getViewRenderers builds a
     * new list on every call.
     */
    val bottomAdapter by lazy {
        UniversalAdapter(getViewRenderers())
    }

    /**
     * Backs the main booking list, rvTrBooking. Selection, stepper and refresh updates all address
     * rows by their index in this adapter.
     */
    val adapter by lazy {
        UniversalAdapter(getViewRenderers())
    }

    /**
     * Base renderers for both adapters. Subclasses override this to add snippet types; an item
     * whose type has no renderer here has nothing to render it in these adapters.
     */
    open fun getViewRenderers(): ArrayList<ViewRenderer<*, *>> {
        return arrayListOf(EmptySnippetVR(), ZV4ImageTextViewRendererType12())
    }

    /**
     * Registered on the event bus in onAttach and removed in onDetach. Events whose data is not an
     * ActionItemData are ignored.
     */
    private val eventListener = EventListener { event ->
        (event.data as? ActionItemData)?.let { actionData ->
            handleAction(actionData)
        }
    }

    /**
     * Overwrites the background colour and size type on the passed data before showing it, so the
     * caller's object is changed. Overlay type 1 empties the main list and hides the bottom
     * container; any other type shows the container.
     */
    open fun setNitroOverlay(data: NitroOverlayData) {
        binding.nitroOverlay.apply {
            data.backgroundColor = getBackgroundColor()
            data.sizeType = 5
            setItem(data)
        }

        if (data.overlayType == 1) {
            adapter.clear()
            binding.bottomContainer.visibility = View.GONE
        } else {
            binding.bottomContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Uses the primary background token when a context is available. Otherwise it falls back to
     * the white resource colour resolved through ResourceUtils.
     */
    open fun getBackgroundColor(): Int {
        return context?.let { ViewUtils.getColorForToken(it, ColorToken.COLOR_BACKGROUND_PRIMARY) }
            ?: ResourceUtils.getColorFromContext(context, R.color.sushi_white)
    }

    open fun setItems(items: List<UniversalRvData>) {
        adapter.setItems(items, true)
    }

    /**
     * Two-valued mapping: an input of 0 gives 0f, and every other value, including negatives,
     * gives 1f.
     */
    open fun getHeaderAlpha(currentFloat: Int): Float {
        return if(currentFloat == 0){
            0f
        }else{
            1f
        }
    }

    /**
     * Only v2 pages get the offset listener that reacts to app bar scrolling.
     */
    open fun setupAppBarListener() {
        if (isPageV2()) {
            binding.appbar.addOnOffsetChangedListener(TrBookingAppBarOffsetListener(this))
        } else {
            binding.appbar.addOnOffsetChangedListener(null as AppBarLayout.OnOffsetChangedListener?)
        }
    }

    /**
     * Picks the decoration helper for the page version; v2 and non-v2 pages draw their spacing
     * differently.
     */
    open fun createShimmerHelper(): SnippetSpacingDecoration.Helper {
        return if (isPageV2()) {
            SnippetSpacingProvider(adapter, context)
        } else {
            SnippetSpacingProvider2(adapter, context)
        }
    }

    /**
     * Builds the smooth scroller that scrollToTarget uses and attaches the grid layout manager and
     * the two decorations. It must run before any items are set or scrolled to.
     */
    open fun setupRecyclerView() {
        val rv = binding.rvTrBooking
        smoothScroller = object : LinearSmoothScroller(rv.context) {
            // Delegates the direction to the span-config grid manager. It returns null when the
            // list uses a different manager.
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                val layoutManager = binding.rvTrBooking.layoutManager as? SpanLayoutConfigGridLayoutManager
                return layoutManager?.computeScrollVectorForPosition(targetPosition)
            }

            // Adds the size_20 offset to the distance the base class computes for snap-to-start,
            // so the target stops that far past the exact top alignment.
            override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
                // For snapping such that the view's top aligns with recyclerview's top.
                val offset = rv.context?.let { ViewUtils.getDimensionPixelOffset(R.dimen.size_20, it) } ?: 0
                return super.calculateDyToMakeVisible(view, snapPreference) + offset
            }

            // Milliseconds per pixel scale inversely with screen density. At 480 dpi this gives
            // 0.125 ms per pixel, so a 2000 px scroll takes about 250 ms before deceleration.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                return 60f / (displayMetrics?.densityDpi?.toFloat() ?: 1f)
            }

            // -1 is LinearSmoothScroller.SNAP_TO_START, which aligns the target view's top with
            // the list's top.
            override fun getVerticalSnapPreference(): Int {
                return -1
            }
        }
        rv.adapter = adapter
        rv.layoutManager = SpanLayoutConfigGridLayoutManager(
            rv.context,
            itemProvider = object : SpanLayoutConfigGridLayoutManager.SpanSizeDataProvider {
                override fun getItemAt(position: Int): Any? {
                    return adapter.getItem(position)
                }
            }
        )

        // Removing the animator means payload-based notifyItemChanged calls (selection, stepper
        // counts, prices) redraw in place, with no change animation.
        binding.rvTrBooking.itemAnimator = null

        // The spacing provider's offsets are added first. SnippetSpacingDecoration then draws with
        // a transparent base colour, using the page-version helper.
        rv.addItemDecoration(ItemDecorationWrapper(getSpacingProvider()))

        val shimmerHelper = createShimmerHelper()
        rv.addItemDecoration(
            SnippetSpacingDecoration(
                context = rv.context,
                spacingConfigurationProvider = shimmerHelper,
                backgroundColor = ViewUtils.getColorForToken(rv.context, ColorToken.COLOR_BASE_TRANSPARENT)
            )
        )
    }

    open fun getSpacingProvider(): BaseSpacingConfigurationProvider {
        return if (isPageV2()) {
            SnippetSpacingConfigurationProvider(
                UniversalSpacingConfiguration(
                    adapter = adapter
                ), adapter
            )
        } else {
            CartSpacingConfigurationProvider(
                UniversalSpacingConfiguration(
                    adapter = adapter
                ), adapter
            )
        }
    }

    /**
     * Entry point once the lazy stub is inflated. The order matters: initModel comes before any
     * view-model access, the shimmer comes before the fetch, and the observers come last. LiveData
     * hands the latest value to a newly active observer, so results posted before registration
     * still reach them.
     */
    override fun onStubInflated(view: View, savedInstanceState: Bundle?) {
        // If the base class has no binding yet, it returns before anything else is set up, which
        // leaves the page empty.
        binding = getBinding() as FragmentTrBookingSdkBinding? ?: return

        // A missing argument, or one of another type, leaves initModel null. The page then fetches
        // with an empty map and shows no header V3.
        initModel =
            arguments?.getSerializable("init_model") as? TrBookingInitModel

        // The transparent status bar and toolbar margin apply only to v2 pages that have an
        // expanded-state header.
        if (isPageV2() && initModel?.trExpandedStateHeaderData != null) {
            setupStatusBar()
        }

        bindExpandedHeader(initModel?.trExpandedStateHeaderData)

        // A null state makes updateHeaderV3 apply the model's current state without animation. The
        // toolbar is then built from the same V3 title, subtitle and colour.
        if (initModel?.trHeaderDataV3 != null) {
            updateHeaderV3(initModel?.trHeaderDataV3, null)

            bindHeader(
                TrHeaderData(
                    initModel?.trHeaderDataV3?.titleData,
                    initModel?.trHeaderDataV3?.subtitleData,
                    initModel?.trHeaderDataV3?.toolbarBgColor
                )
            )
        }

        ViewUtils.setCornerRadius(
            ResourceUtils.getDimension(R.dimen.sushi_spacing_extra), 0,
            binding.header.shimmerViewTopContainer
        )

        ViewUtils.setCornerRadius(
            ResourceUtils.getDimension(R.dimen.sushi_spacing_extra), 0,
            binding.header.shimmerViewBottomContainer
        )

        // Show shimmer initially
        toggleShimmer(true)

        binding.shimmerContainer.removeAllViews()
        context?.let { ctx ->
            binding.shimmerContainer.addView(createShimmerView(ctx))
        }

        // The view model gets a mutable copy, so changes made during fetching do not reach
        // initModel's map.
        val updateMap = HashMap<String, String>()
        initModel?.map?.let {
            updateMap.putAll(it)
        }

        viewModel.fetchData(updateMap, true)

        setupRecyclerView()
        // Both single-snippet layouts need renderers before the singlePage observer calls
        // bindSingleSnippet on the header snippet.
        registerViewRenderersForSingleSnippetLayout(binding.header.snippet)
        registerViewRenderersForSingleSnippetLayout(binding.edHeader.snippet)

        // The aerobar V2 list uses the bottom adapter and its own spacing provider. Its animator
        // is also removed below, so refreshed rows swap in without animation.
        binding.trAerobarV2.rvAerobarV2.apply {
            adapter = bottomAdapter
            layoutManager = SpanLayoutConfigGridLayoutManager(context,
                itemProvider =
                object : SpanLayoutConfigGridLayoutManager.SpanSizeDataProvider {
                    override fun getItemAt(position: Int): Any? {
                        return this@TrBookingFragment.bottomAdapter.getItem(position)
                    }
                })

            addItemDecoration(ItemDecorationWrapper(
                TrBookingSpacingProvider(
                    UniversalSpacingConfiguration(
                        adapter = bottomAdapter
                    ), bottomAdapter
                )
            ))
        }
        binding.trAerobarV2.rvAerobarV2.itemAnimator = null

        setupAppBarListener()

        // The shimmer hides first, the items are set next, and refresh actions of selected
        // snippets are triggered last, after the rows are in the adapter.
        LiveDataUtils.observe(viewModel.page, viewLifecycleOwner) {
            // Hide shimmer when data arrives
            toggleShimmer(false)
            setItems(it)
            triggerRefreshActions(it)
        }

        // For the bottom list, refresh actions run before the adapter is filled, which is the
        // reverse of the main list's order.
        LiveDataUtils.observe(viewModel.bottomSnippetsV2, viewLifecycleOwner) {
            triggerRefreshActions(it)
            bottomAdapter.setItems(it, true)
        }

        // onReady runs after every overlay emission, not only the first.
        LiveDataUtils.observe(viewModel.nitroOverlay, viewLifecycleOwner) {
            setNitroOverlay(it)
            onReady()
        }

        // Passes -1 as the radius, which bindSingleSnippet forwards to getLayoutConfig.
        LiveDataUtils.observe(viewModel.singlePage, viewLifecycleOwner) {
            bindSingleSnippet(binding.header.snippet, it, -1)
        }

        LiveDataUtils.observe(viewModel.actionEvent, viewLifecycleOwner) { actionItemData ->
            handleAction(actionItemData)
        }

        // A null container means the view model's default bottom container is shown, or the
        // container is hidden when there is no default.
        LiveDataUtils.observe(viewModel.bottomContainer, viewLifecycleOwner) { response ->
            if (response == null) {
                showDefaultBottom()
            } else {
                bindBottomContainer(response)
            }
        }

        // A tapped snippet's action clears earlier selections and inserted snippets before it is
        // handled.
        LiveDataUtils.observe(viewModel.tapSnippetAction, viewLifecycleOwner) { actionItemData ->
            resetAndHandleAction(null, actionItemData)
        }

        LiveDataUtils.observe(viewModel.headerData, viewLifecycleOwner) { headerData ->
            updateHeaderV3(headerData, null)
        }

        LiveDataUtils.observe(viewModel.updateAction, viewLifecycleOwner) {
            refreshSelectedItems(it)
        }

        // The toolbar is bound first, then the status bar is coloured to match it.
        LiveDataUtils.observe(viewModel.toolbarData, viewLifecycleOwner) { toolbarData ->
            bindHeader(toolbarData)
            updateStatusBarForHeader(toolbarData)
        }
    }

    /**
     * Asks the curator which rows of each adapter match the given ids and swaps each returned
     * index/item pair into its adapter. Only the main list reports each refreshed row to the
     * onSnippetRefreshed hook. A null set does nothing.
     */
    fun refreshSelectedItems(snippetIds: Set<String>?) {
        if (snippetIds == null) return

        val items = adapter.dataList

        (diffHelper.applyLoadIndexShimmer(items as ArrayList<UniversalRvData?>, snippetIds) { data, index, loadIndexes, list ->
            onSnippetRefreshed(data, index, loadIndexes, list as MutableList<Pair<Int, UniversalRvData>>)
        } as List<Pair<Int, UniversalRvData>>).forEach { (index, freshItem) ->
            adapter.updateItem(index, freshItem)
        }

        val bottomItems = bottomAdapter.dataList

        (diffHelper.applyLoadIndexShimmer(bottomItems as ArrayList<UniversalRvData?>, snippetIds, null) as List<Pair<Int, UniversalRvData>>).forEach { (index, freshItem) ->
            bottomAdapter.updateItem(index, freshItem)
        }
        // The shimmer overlay added to the aerobar V2 top container stays until bindAerobarV2
        // clears that overlay.
        setLoadingOverlay(binding.trAerobarV2.topContainer, getShimmerDrawable(), null)
    }

    /**
     * Hook called by the curator for main-list rows during refreshSelectedItems. Subclasses can
     * add pairs to the list; the base does nothing.
     */
    open fun onSnippetRefreshed(
        data: UniversalRvData?,
        index: Int,
        loadIndexes: Set<String>,
        list: MutableList<Pair<Int, UniversalRvData>>
    ) {
    }

    /**
     * A non-null value replaces the chevron glyph text on the back button in bindHeader.
     */
    open fun getToolbarTitle(): String? {
        return null
    }

    /**
     * Status bar styling applies only when the host is a TrBookingActivity. The toolbar gets the
     * size_36 top margin in every case so that it sits below the status bar area.
     */
    fun setupStatusBar() {
        val activity = activity as? TrBookingActivity
        activity?.let {
            StatusBarStyler.applyStatusBarByTheme(
                it,
                StatusBarConfig.LIGHT_THEME,
                it
            )
            CommonsKitUtils.makeStatusBarTransparent(it)
        }

        ViewUtils.setMargins(binding.toolbar, top = ResourceUtils.getDimensionPixelOffset(R.dimen.size_36))
    }

    /**
     * For each snippet, only the first matching branch runs, so the order of checks decides the
     * handling. A selected, clickable selectable never reaches the stepper branch. Snippets that
     * match no branch, such as an unselected plain selectable, go to onUnknownSnippet.
     */
    fun triggerRefreshActions(data: List<UniversalRvData>) {
        data.forEach { snippet ->
            when {
                // Inside horizontal lists, only children that are selected, selectable and
                // clickable with a refresh_pages action trigger a refresh. The list itself is
                // never passed to onUnknownSnippet.
                snippet is HorizontalRvData -> {
                    snippet.horizontalListItems?.forEach { horizontalSnippet ->
                        if (horizontalSnippet is SelectableItem &&
                            horizontalSnippet.isSelected == true &&
                            horizontalSnippet is ClickActionProvider
                        ) {
                            if (horizontalSnippet.clickAction?.actionType == "refresh_pages") {
                                performRefreshAction(horizontalSnippet.clickAction, null)
                            }
                        }
                    }
                }

                snippet is SelectableItem && snippet.isSelected == true && snippet is ClickActionProvider -> {
                    if (snippet.clickAction?.actionType == "refresh_pages") {
                        performRefreshAction(snippet.clickAction, null)
                    }
                }

                // Steppers act only when their count is above zero; a count of 2, for example,
                // reaches refreshPage as 2. The main action must be refresh_pages, but every
                // secondary action is forwarded without a type check.
                snippet is StepperDataProvider && snippet is ClickActionProvider -> {
                    if ((snippet.snippetStepperData?.count ?: 0) > 0) {
                        if (snippet.snippetStepperData?.clickAction?.actionType == "refresh_pages") {
                            performRefreshAction(
                                snippet.snippetStepperData?.clickAction,
                                snippet.snippetStepperData?.count
                            )
                        }

                        snippet.snippetStepperData?.secondaryClickActions?.forEach { clickAction ->
                            performRefreshAction(
                                clickAction,
                                snippet.snippetStepperData?.count
                            )
                        }
                    }
                }

                // For radio dropdowns, each option that is both selected and of type refresh_pages
                // triggers its own refresh.
                snippet is InteractiveSnippetDataType3 -> {
                    snippet.radioDropdownObject?.options?.forEach { radioItem ->
                        if (radioItem.clickAction?.actionType == "refresh_pages"
                            && radioItem.isSelected == true
                        ) {
                            performRefreshAction(radioItem.clickAction, null)
                        }
                    }
                }

                snippet is InteractiveSnippetDataType4 -> {
                    snippet.rightContainer?.radioDropdownObject?.options?.forEach { radioItem ->
                        if (radioItem.clickAction?.actionType == "refresh_pages"
                            && radioItem.isSelected == true
                        ) {
                            performRefreshAction(radioItem.clickAction, null)
                        }
                    }
                }

                // Tab items do not check the action type; every selected tab's action goes to
                // performRefreshAction.
                snippet is TabSnippetType6Data -> {
                    snippet.items?.forEach { radioItem ->
                        if (radioItem.isSelected == true) {
                            performRefreshAction(radioItem.clickAction, null)
                        }
                    }
                }

                snippet is TabSnippetType7Data -> {
                    snippet.items?.forEach { radioItem ->
                        if (radioItem.isSelected == true) {
                            performRefreshAction(radioItem.clickAction, null)
                        }
                    }
                }

                else -> {
                    onUnknownSnippet(snippet)
                }
            }
        }
    }

    /**
     * Hook for snippets that match no branch of triggerRefreshActions. The base does nothing.
     */
    open fun onUnknownSnippet(universalRvData: UniversalRvData) {

    }

    /**
     * Dispatches on actionType. data is read only by select_snippet and passed on by action_list,
     * and count is read only by refresh_pages. Types not listed here go to
     * DiningClickActionHandler with the host activity. A null action is ignored.
     */
    fun handleAction(
        actionData: ActionItemData?,
        data: Any? = null,
        count: Int? = null
    ) {
        if (actionData == null) return
        when (actionData.actionType) {
            "scroll_to_snippet" -> {
                val scrollDataItem = actionData.actionData as? ScrollToItemActionData
                // The scroll waits for the next layout pass, so that rows inserted just before are
                // measured and can be found.
                ViewUtils.runAfterLayout(binding.rvTrBooking) {
                    scrollToTarget(scrollDataItem)
                }
            }

            "open_generic_cart" -> {
                // The cart init model carries the view model's addCartModel and the action
                // payload. When detached, context is null and no activity is started.
                val openGenericCartActionData = actionData.actionData as? OpenGenericCartActionData
                val serviceType = openGenericCartActionData?.params?.serviceType
                val initModel =
                    GenericCartInitModel(
                        serviceType,
                        viewModel.addCartModel,
                        null,
                        null,
                        openGenericCartActionData
                    )

                val intent = context?.let { ctx ->
                    createGenericCartIntent(ctx, initModel)
                }
                context?.startActivity(intent)
            }

            "add_snippets" -> {
                // Takes snippet definitions that the view model already holds and inserts the ones
                // named in snippetIds. Ids with no matching definition are skipped.
                val addSnippetData = actionData.actionData as? AddSnippetItemActionData
                addSnippetData?.snippetIds?.let { snippetIds ->
                    // Hide the bottom separator only on the last matching type-6 snippet
                    val separatorSnippets = ArrayList<UniversalRvData>()
                    snippetIds.forEach { targetId ->
                        viewModel.addSnippetsData?.forEach { item ->
                            if (targetId == (item as? IdentifiableData)?.id && item is ZV4ImageTextSnippetDataType6) {
                                separatorSnippets.add(item)
                            }
                        }
                    }
                    separatorSnippets.forEachIndexed { index, item ->
                        (item as ZV4ImageTextSnippetDataType6).shouldHideBottomSeparator =
                            (index == separatorSnippets.size - 1)
                    }

                    // Insert the snippets and remember the first selectable one
                    var setSelectedOnce = false
                    snippetIds.forEach { targetId ->
                        viewModel.addSnippetsData?.forEach { item ->
                            if (targetId == (item as? IdentifiableData)?.id) {
                                // Each insertion uses the running addSnippetsIndex plus the
                                // optional offset. Starting at index 4 with offset 1, ids [a, b]
                                // land at 5 and 6, because the index is bumped after every insert.
                                var position = viewModel.addSnippetsIndex
                                if (viewModel.shouldOffsetAddIndex == true) {
                                    position += viewModel.addIndexOffset
                                }
                                adapter.addItem(position, item)

                                // Only the first SelectableItem in the batch becomes selectedData.
                                if (item is SelectableItem && !setSelectedOnce && viewModel.disableAutoSelect != true) {
                                    selectedData = item
                                    setSelectedOnce = true
                                }

                                viewModel.addSnippetsIndex++
                                selectedSnippetIds.add(targetId)
                            }
                        }
                    }
                }
            }

            "refresh_pages" -> {
                val communicator = com.google.gson.internal.c_2.a

                // Only the booking-page refresh callback does anything, and it passes the count
                // given to handleAction. The generic-data and cart callbacks are empty.
                communicator.handleRefreshAction(actionData, object : RefreshActionListener {
                    override fun refreshTrBookingPage(refreshData: RefreshTrBookingPageActionData?) {
                        viewModel.refreshPage(refreshData, count)
                    }

                    override fun refreshGenericData(refreshData: GenericRefreshData?) {

                    }

                    override fun refreshCart(refreshData: RefreshGenericCartData?) {

                    }

                }
                )
            }

            "update_tr_header_v3" -> {
                // A typed payload moves the header to its target state with animation. Any other
                // payload re-applies the current state without animation.
                val headerData = viewModel.headerDataV3
                (actionData.actionData as? UpdateTrHeaderV3ActionData)?.let { updateTrHeaderV3ActionData ->
                    updateHeaderV3(headerData, updateTrHeaderV3ActionData.state)
                } ?: updateHeaderV3(headerData, null)
            }

            "add_tr_aerobar" -> {
                // Each aerobar visited before the matching id sets the bar to GONE, and the match
                // then shows it and returns. With no match, a null id or no aerobars, the bar ends
                // up hidden.
                val aerobarId = (actionData.actionData as? AddTrAerobarActionData)?.aerobarId
                if (aerobarId != null) {
                    val aerobars = viewModel.aerobars
                    if (aerobars != null) {
                        for (aerobarData in aerobars) {
                            if (aerobarData.id == aerobarId) {
                                binding.trAerobar.root.visibility = View.VISIBLE
                                StaticTextViewUtils.setTextData(
                                    binding.trAerobar.title,
                                    ZTextData.Companion.createFromTextData(25, aerobarData.title)
                                )
                                StaticTextViewUtils.setTextData(
                                    binding.trAerobar.subtitle,
                                    ZTextData.Companion.createFromTextData(25, aerobarData.subtitle)
                                )
                                ViewUtils.loadImage(binding.trAerobar.leftImage, aerobarData.leftImage)
                                // The bottom container's top corners take the aerobar's radius in
                                // dp converted to pixels, or 0 when it has none. The list gets
                                // size_200 bottom padding so its last rows are not covered.
                                ViewUtils.setTopCornerRadius(
                                    aerobarData.cornerRadius?.let { ViewUtils.dpToPx(it) } ?: 0f,
                                    0,
                                    binding.bottomContainer
                                )
                                binding.rvTrBooking.setPadding(
                                    binding.rvTrBooking.paddingLeft,
                                    binding.rvTrBooking.paddingTop,
                                    binding.rvTrBooking.paddingRight,
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.size_200)
                                )
                                return
                            }
                            binding.trAerobar.root.visibility = View.GONE
                        }
                        return
                    }
                }
                binding.trAerobar.root.visibility = View.GONE
            }

            "add_info_snippets" -> {
                val addSnippetData = actionData.actionData as? AddInfoSnippetItemActionData
                // Inserts the first info snippet with the given id at infoSnippetsIndex and bumps
                // that index. The id is recorded so clearSelections can remove the snippet and
                // step the index back.
                addSnippetData?.snippetId?.let { snippetId ->
                    viewModel.infoSnippetsData?.find { item ->
                        (item as? IdentifiableData)?.id == snippetId
                    }?.let { item ->
                        adapter.addItem(viewModel.infoSnippetsIndex, item)
                        viewModel.infoSnippetsIndex++
                        addedInfoSnippetIds.add(snippetId)
                    }
                }
            }

            "remove_snippets" -> {
                val removeSnippetData = actionData.actionData as? RemoveSnippetItemActionData
                // Matches are looked up in the view model's current page value, and the adapter is
                // asked to remove each matching item.
                removeSnippetData?.snippetIds?.let { snippetIds ->
                    (viewModel.page.value as List<UniversalRvData>?)?.forEachIndexed { _, item ->
                        snippetIds.forEach { snippetId ->
                            if (snippetId == (item as? IdentifiableData)?.id) {
                                adapter.removeItem(item)
                            }
                        }
                    }
                }
            }

            "add_bottom_button" -> {
                // Binds the first bottom button whose id matches and returns. Entries before it
                // reset the container to the default, and a missing id or list also ends with the
                // default.
                val buttonId = (actionData.actionData as? AddBottomButtonActionData)?.buttonId
                if (buttonId != null) {
                    val bottomButtons = viewModel.bottomButtons
                    if (bottomButtons != null) {
                        for (buttonData in bottomButtons) {
                            if (buttonData.id == buttonId) {
                                bindBottomContainer(buttonData)
                                return
                            }
                            showDefaultBottom()
                        }
                        return
                    }
                }
                showDefaultBottom()
            }

            "select_snippet" -> {
                // Scans every main-list row against the selected data's id. The first horizontal
                // list that contains that id is updated and ends the whole action, so rows after
                // it are not visited.
                adapter.dataList.forEachIndexed { index, localData ->
                    if (localData is HorizontalRvData && localData is HorizontalListDataHolder &&
                        ViewUtils3.getOrNull(0, (localData as HorizontalListDataHolder).horizontalListItems) is SelectableItem
                    ) {
                        val horizontalRvData = localData as HorizontalRvData
                        var containsSelectedItem = false
                        horizontalRvData.horizontalListItems?.forEach { horizontalItem ->
                            if ((horizontalItem as? IdentifiableData)?.id == (data as? IdentifiableData)?.id) {
                                containsSelectedItem = true
                            }
                        }
                        if (containsSelectedItem) {
                            // Within that list, the matching child is marked selected and every
                            // other child unselected. Each change is sent as a nested payload at
                            // the list's row index and the child's position.
                            horizontalRvData.horizontalListItems?.forEachIndexed { position, horizontalItem ->
                                if ((data as? IdentifiableData)?.id == (horizontalItem as? IdentifiableData)?.id) {
                                    (horizontalItem as? SelectableItem)?.isSelected = true
                                    adapter.notifyItemChanged(
                                        index, HorizontalListVR.HorizontalVRPayload.NotifyItemChangedPayload(
                                            position,
                                            SelectSnippetPayload(true)
                                        )
                                    )
                                } else {
                                    (horizontalItem as? SelectableItem)?.isSelected = false
                                    adapter.notifyItemChanged(
                                        index, HorizontalListVR.HorizontalVRPayload.NotifyItemChangedPayload(
                                            position,
                                            SelectSnippetPayload(false)
                                        )
                                    )
                                }
                            }
                            return
                        }
                    } else if (localData is SelectableItem) {
                        // Grouped rows change only when they share the selected data's group.
                        // Ungrouped rows are all reset, with only the id match left selected. For
                        // example, tapping ungrouped b among ungrouped a, b, c selects b and
                        // clears a and c.
                        if (localData.groupId != null) {
                            if (localData.groupId == (data as? SelectableItem)?.groupId) {
                                if ((localData as? IdentifiableData)?.id == (data as? IdentifiableData)?.id) {
                                    localData.isSelected = true
                                    adapter.notifyItemChanged(index, SelectSnippetPayload(true))
                                } else {
                                    localData.isSelected = false
                                    adapter.notifyItemChanged(index, SelectSnippetPayload(false))
                                }
                            }
                        } else {
                            if ((localData as? IdentifiableData)?.id == (data as? IdentifiableData)?.id) {
                                localData.isSelected = true
                                adapter.notifyItemChanged(index, SelectSnippetPayload(true))
                            } else {
                                localData.isSelected = false
                                adapter.notifyItemChanged(index, SelectSnippetPayload(false))
                            }
                        }
                    } else {
                        // Rows that are neither selectable nor a selectable horizontal list go to
                        // the onSnippetSelected hook.
                        onSnippetSelected(index, localData)
                    }
                }
            }

            "add_tr_aerobar_v2" -> {
                // Same lookup pattern as add_tr_aerobar, but against aerobarsV2, with binding done
                // by bindAerobarV2.
                val aerobarId = (actionData.actionData as? AddTrAerobarActionData)?.aerobarId
                if (aerobarId != null) {
                    val aerobars = viewModel.aerobarsV2
                    if (aerobars != null) {
                        for (aerobarData in aerobars) {
                            if (aerobarData.id == aerobarId) {
                                bindAerobarV2(aerobarData)
                                return
                            }
                            binding.trAerobarV2.root.visibility = View.GONE
                        }
                        return
                    }
                }
                binding.trAerobarV2.root.visibility = View.GONE
            }

            "action_list" -> {
                (actionData.actionData as? List<*>)?.forEach { item ->
                    if (item is ActionItemData) {
                        // Each nested action is handled in order with the same data. count is not
                        // passed on, so nested refresh_pages actions get a null count.
                        handleAction(item, data)
                    }
                }
            }

            else -> {
                DiningClickActionHandler.handleClickAction(actionData, activity)
            }
        }
    }

    /**
     * The cart activity receives the init model under "init_model" and a "DiningSdk" tag.
     * Subclasses can override this to target another activity.
     */
    open fun createGenericCartIntent(context: Context, initModel: GenericCartInitModel): Intent {
        val intent = Intent(context, GenericCartActivity::class.java)
        intent.putExtra("init_model", initModel)
        intent.putExtra("KeyCommonsTag", "DiningSdk")
        return intent
    }

    /**
     * Shows the container and its button with the given background, falling back to the
     * surface-primary token. The button's click goes through performRefreshAction rather than
     * handleAction, and each bind replaces the previous listener.
     */
    fun bindBottomContainer(bottomContainerData: BottomContainerData) {
        binding.bottomContainer.visibility = View.VISIBLE
        binding.bottomButton.visibility = View.VISIBLE
        binding.bottomContainer.setBackgroundColor(
            context?.let { ViewUtils.resolveColor(it, bottomContainerData.bgColor) }
                ?: ViewUtils.getColorForToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        )
        binding.bottomButton.setMultiLineButtonData(bottomContainerData.buttonData)
        binding.bottomButton.setOnClickListener {
            performRefreshAction(
                bottomContainerData.clickAction,
                null
            )
        }
    }

    /**
     * Renders only the first item of the list. Nothing changes when the fragment is not added or
     * the activity is finishing or destroyed. An empty or null list hides the layout.
     */
    fun bindSingleSnippet(
        singleSnippetLayout: SingleSnippetLayout,
        snippet: List<UniversalRvData>?,
        radius: Int?,
    ) {
        val data = snippet?.let { ViewUtils3.getOrNull(0, it) }
        takeIf { isAdded }?.activity?.takeIf {
            !it.isFinishing && !it.isDestroyed
        }?.let {
            if (data != null) {
                singleSnippetLayout.visibility = View.VISIBLE
                singleSnippetLayout.renderSnippet(data, getLayoutConfig(data, radius))
                // The rendered item also fires its refresh actions, as rows of the main list do.
                triggerRefreshActions(listOf(data))

                singleSnippetLayout.setBackgroundColor(
                    context?.let { ctx ->
                        ViewUtils.resolveColor(ctx, (data as? BgColorHolder)?.bgColor)
                            ?: ColorTokenUtils.getColor(getContext(), ColorToken.COLOR_BASE_TRANSPARENT)
                    } ?: ColorTokenUtils.getColor(getContext(), ColorToken.COLOR_BASE_TRANSPARENT)
                )
                // Top corners use the snippet's topRadius when it is a BaseSnippetData, otherwise
                // 0.
                ViewUtils.setCornerRadius((data as? BaseSnippetData)?.topRadius ?: 0f, 0, singleSnippetLayout)
            } else {
                singleSnippetLayout.visibility = View.GONE
            }
        }
    }

    /**
     * requireActivity throws when the fragment is not attached. filterIsInstance checks only the
     * raw ViewRenderer type at runtime, because generic arguments are erased.
     */
    fun registerViewRenderersForSingleSnippetLayout(layout: SingleSnippetLayout) {
        val activity = requireActivity()
        layout.setViewRendererList(
            SnippetRendererFactory.buildSnippetRenderers(TrBookingFragmentRendererProvider(this@TrBookingFragment, activity)).filterIsInstance<ViewRenderer<UniversalRvData, *>>()
        )
    }

    /**
     * Reads the view model's headerState, not currentState. LUNCH selects image1; every other
     * value, including null, selects image2.
     */
    fun getActiveImageView(): ZRoundedImageView {
        return if (viewModel.headerState == TrHeaderV3States.LUNCH.state) {
            binding.edHeader.image1
        } else {
            binding.edHeader.image2
        }
    }

    /**
     * Falls back to the view model's default container, or hides the container when there is none.
     */
    fun showDefaultBottom() {
        val lastData = viewModel.defaultBottomContainer
        if (lastData != null) {
            bindBottomContainer(lastData)
        } else {
            binding.bottomContainer.visibility = View.GONE
        }
    }

    /**
     * Title and subtitle are centred unless their data gives an alignment. The back button routes
     * to the activity's back dispatcher and shows the getToolbarTitle text or the chevron glyph.
     */
    fun bindHeader(headerData: TrHeaderData) {
        binding.toolbar.visibility = View.VISIBLE

        ViewUtils.setTextData(
            binding.toolbarTitle,
            ZTextData.Companion.createFromTextData(25, headerData.titleData)
        )

        headerData.titleData?.alignment?.let {
            binding.toolbarTitle.gravity = ViewUtils.getGravity(it)
        } ?: run {
            binding.toolbarTitle.gravity = Gravity.CENTER
        }

        ViewUtils.setTextData(
            binding.toolbarSubTitle,
            ZTextData.Companion.createFromTextData(22, headerData.subtitleData)
        )
        headerData.subtitleData?.alignment?.let {
            binding.toolbarSubTitle.gravity = ViewUtils.getGravity(it)
        } ?: run {
            binding.toolbarSubTitle.gravity = Gravity.CENTER
        }

        binding.toolbar.setBackgroundColor(
            context?.let { ViewUtils.resolveColor(it, headerData.bgColor) }
                ?: ViewUtils.getColorForToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY)
        )

        headerData.leftIcon?.let {
            ViewUtils.setIconData(binding.toolbarArrowBack, it)
        }

        binding.toolbarArrowBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.toolbarArrowBack.text =
            getToolbarTitle() ?: context?.resources?.getString(R.string.icon_font_chevron_left_large)
        binding.toolbarArrowBack.visibility = View.VISIBLE
    }

    /**
     * Does nothing when the fragment is detached or the activity is finishing. With header
     * colouring on, the status bar takes the header colour and the light-status-bar flag is
     * cleared. Otherwise it takes the secondary background and the flag is set. The flag is
     * changed only on API 23 and above.
     */
    open fun updateStatusBarForHeader(data: TrHeaderData) {
        takeIf { isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return

        if (viewModel.useHeaderColorForStatusBar == true) {
            val statusBarActivity = requireActivity()
            val color = context?.let { ViewUtils.resolveColor(it, data.bgColor) }
                ?: ViewUtils.getColorForToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY)
            StatusBarUtils.setStatusBarColor(color, statusBarActivity)
            val activity = requireActivity()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val decorView = activity.window.decorView
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        } else {
            val statusBarActivity = requireActivity()
            StatusBarUtils.setStatusBarColor(
                ViewUtils.getColorForToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY),
                statusBarActivity
            )
            val activity = requireActivity()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val decorView = activity.window.decorView
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    /**
     * A null header hides the expanded header. A null nextHeaderState applies the model's current
     * state statically. A non-null state animates from currentState unless it already equals it.
     */
    fun updateHeaderV3(headerData: TrHeaderDataV3?, nextHeaderState: String?) {

        if (headerData == null) {
            binding.edHeader.root.visibility = View.GONE
            return
        }

        // The view model's headerState is seeded only once, from the first header data seen. Later
        // calls leave it alone, so getActiveImageView keeps using that first state.
        if(viewModel.headerState == null ){
            viewModel.headerState = headerData.currentState
        }

        binding.edHeader.root.visibility = View.VISIBLE

        val activeState: String? = nextHeaderState

        if (activeState != null ) {

            if (this.currentState == activeState) return

            val bgView = binding.edHeader.bgView

            val prevGradient = getStateGradient(this.currentState)
            val nextGradient = getStateGradient(activeState)

            // The orientation comes from the target state's gradient, with TOP_BOTTOM as the
            // default.
            val gradientOrientation = viewModel.headerDataV3?.states?.find { it.type == activeState }?.let {
                ViewUtils.getGradientOrientation(it.gradient)
            } ?: GradientDrawable.Orientation.TOP_BOTTOM

            // The gradient animates only when both states resolve to a gradient. A null
            // currentState, or a type with no entry, skips this step.
            if (prevGradient != null && nextGradient != null) {
                // GradientDrawable.getColors exists from API 24, so newer devices interpolate each
                // colour stop. Older ones cross-fade the two drawables over the same 400 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val startColors = prevGradient.colors
                    val endColors = nextGradient.colors

                    // Stops are blended index by index, so both gradients need the same number of
                    // colours. Otherwise the background is left as it was.
                    if (startColors != null && endColors != null && startColors.size == endColors.size) {
                        val evaluator = ArgbEvaluator()
                        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                            duration = 400
                            addUpdateListener { anim ->
                                val fraction = anim.animatedFraction
                                val interpolatedColors = IntArray(startColors.size) { i ->
                                    evaluator.evaluate(
                                        fraction,
                                        startColors[i],
                                        endColors[i]
                                    ) as Int
                                }

                                // A new drawable is assigned on every animation frame, using the
                                // blended colours for that fraction.
                                bgView.background = GradientDrawable(
                                    gradientOrientation,
                                    interpolatedColors
                                )
                            }
                        }
                        animator.start()
                    }
                } else {
                    val transitionDrawable = TransitionDrawable(arrayOf(prevGradient, nextGradient))
                    bgView.background = transitionDrawable
                    transitionDrawable.startTransition(400)
                }
            }

            // Each supported pair of states moves images to absolute x/y targets. For dinner to
            // lunch, the active image goes to x = screen width - size_100 - size_80 and y =
            // -size_40, and image3 moves past the right edge to screen width + size_100.
            if (this.currentState == TrHeaderV3States.LUNCH.state && activeState == TrHeaderV3States.BREAKFAST.state) {
                ViewUtils.setImageData(getActiveImageView(), getStateImage(activeState))
                animateTranslation(
                    getActiveImageView(),
                    Pair(null, spacing220 - spacing20 - spacing100)
                )
            } else if (this.currentState == TrHeaderV3States.LUNCH.state && activeState == TrHeaderV3States.DINNER.state) {
                ViewUtils.loadImage(binding.edHeader.image3, getStateImage(activeState))
                animateTranslation(
                    getActiveImageView(),
                    Pair(-spacing100, spacing220 - spacing20 - spacing100)
                )
                animateTranslation(
                    binding.edHeader.image3,
                    Pair(ViewUtils.getScreenWidth() - spacing100 - spacing80, null)
                )
            } else if (this.currentState == TrHeaderV3States.BREAKFAST.state && activeState == TrHeaderV3States.LUNCH.state) {
                ViewUtils.loadImage(getActiveImageView(), getStateImage(activeState))
                animateTranslation(getActiveImageView(), Pair(null, -spacing40))
            } else if (this.currentState == TrHeaderV3States.BREAKFAST.state && activeState == TrHeaderV3States.DINNER.state) {
                ViewUtils.loadImage(binding.edHeader.image3, getStateImage(activeState))
                animateTranslation(getActiveImageView(), Pair(-spacing100, null))
                animateTranslation(
                    binding.edHeader.image3,
                    Pair(ViewUtils.getScreenWidth() - spacing100 - spacing80, null)
                )
            } else if (this.currentState == TrHeaderV3States.DINNER.state && activeState == TrHeaderV3States.LUNCH.state) {
                ViewUtils.loadImage(getActiveImageView(), getStateImage(activeState))

                animateTranslation(
                    getActiveImageView(),
                    Pair(ViewUtils.getScreenWidth() - spacing100 - spacing80, -spacing40)
                )
                animateTranslation(
                    binding.edHeader.image3,
                    Pair(ViewUtils.getScreenWidth() + spacing100, null)
                )
            } else if (this.currentState == TrHeaderV3States.DINNER.state && activeState == TrHeaderV3States.BREAKFAST.state) {
                ViewUtils.loadImage(getActiveImageView(), getStateImage(activeState))

                animateTranslation(
                    getActiveImageView(),
                    Pair(ViewUtils.getScreenWidth() - spacing100 - spacing80, null)
                )
                animateTranslation(
                    binding.edHeader.image3,
                    Pair(ViewUtils.getScreenWidth() + spacing100, null)
                )
            }

            // Stored only after the pair checks above, which compare against the previous state.
            this.currentState = activeState
        } else {
            // Static apply: the entry whose type equals the model's current state sets the image
            // for that state and the background gradient.
            headerData.states?.forEach { state ->
                if (headerData.currentState == state.type) {
                    when (headerData.currentState) {
                        TrHeaderV3States.BREAKFAST.state -> {
                            this.currentState = TrHeaderV3States.BREAKFAST.state
                            ViewUtils.loadImage(binding.edHeader.image2, state.image)
                            binding.edHeader.bgView.background =
                                state.gradient?.getLinearGradientColorDrawable(requireContext())
                        }

                        TrHeaderV3States.LUNCH.state -> {
                            this.currentState = TrHeaderV3States.LUNCH.state
                            ViewUtils.loadImage(binding.edHeader.image1, state.image)
                            binding.edHeader.bgView.background =
                                state.gradient?.getLinearGradientColorDrawable(requireContext())
                        }

                        TrHeaderV3States.DINNER.state -> {
                            this.currentState = TrHeaderV3States.DINNER.state
                            ViewUtils.loadImage(binding.edHeader.image3, state.image)

                            // Posted so it runs after layout, when the view's height is known,
                            // then sets the width equal to that height to make the image square.
                            binding.edHeader.image3.post {
                                binding.edHeader.image3.updateLayoutParams {
                                    width = binding.edHeader.image3.height
                                }
                            }

                            getActiveImageView().post {
                                getActiveImageView().updateLayoutParams {
                                    width = getActiveImageView().height
                                }
                            }
                            binding.edHeader.bgView.background =
                                state.gradient?.getLinearGradientColorDrawable(requireContext())
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the image of the first state entry whose type matches, or null when there is no
     * header data or no match.
     */
    fun getStateImage(activeState: String?): ImageData? {
        return viewModel.headerDataV3?.let { headerV3Data ->
            headerV3Data.states?.find { activeState == it.type }?.image
        }
    }

    /**
     * Builds a fresh linear gradient drawable for the first matching state, so updateHeaderV3 can
     * read its colours. requireContext throws when detached.
     */
    fun getStateGradient(activeState: String?): GradientDrawable? {
        return viewModel.headerDataV3?.let { headerV3Data ->
            headerV3Data.states?.find { it.type == activeState }?.gradient?.let { gradientColorData ->
                gradientColorData.getLinearGradientColorDrawable(
                    requireContext()
                )
            }
        }
    }

    /**
     * Shows aerobar V2 and clears any shimmer overlay left by refreshSelectedItems. It sizes and
     * fills the collapsible item list, applies the initial expanded state, and pads the main list
     * by size_250.
     */
    fun bindAerobarV2(aerobarData: AerobarDataV2) {
        binding.trAerobarV2.root.visibility = View.VISIBLE
        binding.trAerobarV2.topContainer.overlay?.clear()
        // Set container background color
        binding.trAerobarV2.root.setBackgroundColor(
            context?.let { ctx -> ViewUtils.resolveColor(ctx, aerobarData.bgColor) }
                ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_SURFACE_PRIMARY)
        )

        StaticTextViewUtils.setTextData(
            binding.trAerobarV2.title,
            ZTextData.Companion.createFromTextData(22, aerobarData.titleData)
        )

        StaticTextViewUtils.setTextData(
            binding.trAerobarV2.subtitle,
            ZTextData.Companion.createFromTextData(22, aerobarData.subtitleData)
        )

        ViewUtils.setSeparatorData(binding.trAerobarV2.separator, aerobarData.separator)

        ViewUtils.setIconData(binding.trAerobarV2.accordionIcon, aerobarData.rightIcon)

        val firstItem: AerobarV2Item? = ViewUtils3.getOrNull(0, aerobarData.items)

        val titleHeight = getTextHeight(
            firstItem?.titleData,
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            22
        )

        // The height estimate is one row per item plus one more, all using the first item's title
        // height. With 4 items and a 60 px row, that is 300 px; on a 2000 px screen the 35% cap is
        // 700 px, so 300 is used.
        val totalHeight = aerobarData.items?.let { (it.size + 1) * titleHeight } ?: 0f

        val screenHeightPercent = (ViewUtils.getScreenHeight() * 0.35).toInt()

        if (totalHeight > screenHeightPercent) {
            binding.trAerobarV2.collapsibleContainer.layoutParams.height = screenHeightPercent
        } else {
            binding.trAerobarV2.collapsibleContainer.layoutParams.height = totalHeight.toInt()
        }

        // Tapping the top collapses the container when it is visible and expands it otherwise, up
        // to the capped height.
        ViewUtils.setTrackedClickListener(binding.trAerobarV2.flTopContainer, { aerobarData }) {
            val container = binding.trAerobarV2.collapsibleContainer
            animateArrowAndToggleHeight(
                container,
                container.visibility == View.VISIBLE,
                binding.trAerobarV2.accordionIcon,
                screenHeightPercent
            )
        }

        takeIf { isAdded }?.activity?.takeIf {
            !it.isFinishing && !it.isDestroyed
        }?.let {
            val items = aerobarData.items
            if (items != null) {
                binding.trAerobarV2.rvAerobarV2.visibility = View.VISIBLE
                // Each aerobar item becomes a multiline text snippet, and the bottom adapter's
                // contents are replaced with them.
                val bottomSnippets = items.map { item ->
                    MultilineTextSnippetDataType1(
                        item.id,
                        item.titleData,
                        item.subtitleData
                    )
                }

                bottomAdapter.apply {
                    clear()
                    addItems(bottomSnippets)
                }
            } else {
                binding.trAerobarV2.rvAerobarV2.visibility = View.GONE
            }
        }

        // The initial arrow rotation is set with zero duration: 0 for expanded, -180 for
        // collapsed, matching what animateArrowAndToggleHeight uses.
        if (aerobarData.isExpanded == true) {
            binding.trAerobarV2.collapsibleContainer.visibility = View.VISIBLE
            binding.trAerobarV2.accordionIcon.animate().rotation(0f).setDuration(0).start()
        } else {
            binding.trAerobarV2.collapsibleContainer.visibility = View.GONE
            binding.trAerobarV2.accordionIcon.animate().rotation(-180f).setDuration(0).start()
        }

        ViewUtils.setTopCornerRadius(
            aerobarData.cornerRadius?.let { ViewUtils.dpToPx(it) } ?: 0f,
            0,
            binding.bottomContainer
        )

        binding.rvTrBooking.setPadding(
            binding.rvTrBooking.paddingLeft,
            binding.rvTrBooking.paddingTop,
            binding.rvTrBooking.paddingRight,
            ResourceUtils.getDimensionPixelOffset(R.dimen.size_250)
        )
    }

    /**
     * Does nothing when the drawable is null. The view gets rounded corners (a larger radius for
     * type-32 snippets, dimen_12 otherwise) and the drawable as an overlay sized to the view's
     * current drawing rect.
     */
    open fun setLoadingOverlay(view: View?, drawable: Drawable?, snippet: UniversalRvData?) {
        if (drawable == null) return

        context?.let {
            ViewUtils.setCornerRadius(
                if (snippet is ZV3ImageTextSnippetDataType32) ResourceUtils.getDimension(R.dimen.sushi_spacing_extra) else ResourceUtils.getDimension(
                    R.dimen.dimen_12
                ), 0, view
            )
        }

        view?.apply {
            val rect = Rect()
            getDrawingRect(rect)

            // Bounds are set once, from the size at call time, and do not follow later size
            // changes.
            drawable.bounds = rect

            overlay.add(drawable)

            if (drawable is ShimmerDrawable) {
                drawable.startShimmer()
            }
        }
    }

    /**
     * Shimmer between the inset-intense and surface-primary tokens, with a 700 ms period.
     */
    open fun getShimmerDrawable(): Drawable {
        return DrawableUtils.getShimmerDrawable(
            ViewUtils.getColorForToken(context, ColorToken.COLOR_SURFACE_INSET_INTENSE),
            ViewUtils.getColorForToken(context, ColorToken.COLOR_SURFACE_PRIMARY), 700L
        )
    }

    /**
     * Hook run after every nitro overlay update.
     */
    open fun onReady() {}

    /**
     * A null header leaves everything untouched. The back button's rounded background takes the
     * icon colour, or 0 when detached. The snippet header radius defaults to sushi_spacing_extra
     * when none is given.
     */
    fun bindExpandedHeader(data: TrExpandedStateHeaderData?) {
        data ?: return
        binding.header.root.visibility = View.VISIBLE
        ViewUtils.loadImage(binding.header.image, data.bgImage)
        binding.header.root.setBackgroundColor(
            context?.let { ViewUtils.resolveColor(it, data.bgColor) }
                ?: ColorTokenUtils.getColor(getContext(), ColorToken.COLOR_BACKGROUND_SECONDARY)
        )

        StaticTextViewUtils.setTextData(
            binding.header.title,
            ZTextData.Companion.createFromTextData(22, data.titleData)
        )

        StaticTextViewUtils.setTextData(
            binding.header.subtitle,
            ZTextData.Companion.createFromTextData(22, data.subtitleData)
        )

        ViewUtils.setRoundedBackgroundColor(
            context?.let { ViewUtils.resolveColor(it, data.iconBgColor) } ?: 0,
            binding.toolbarArrowBack, 0, 0
        )

        StaticTextViewUtils.setTextData(
            binding.header.snippetHeaderTitle,
            ZTextData.Companion.createFromTextData(22, data.snippetHeader?.titleData)
        )

        StaticTextViewUtils.setTextData(
            binding.header.snippetHeaderSubtitle,
            ZTextData.Companion.createFromTextData(22, data.snippetHeader?.subtitleData)
        )

        val snippetHeaderColor = context?.let { ViewUtils.resolveColor(it, data.snippetHeader?.bgColor) }
            ?: ColorTokenUtils.getColor(getContext(), ColorToken.COLOR_BASE_TRANSPARENT)

        val snippetHeaderRadius = data.snippetHeader?.cornerRadius?.let { ViewUtils.dpToPx(it) }
            ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)

        ViewUtils.setRoundedBackground(snippetHeaderRadius, snippetHeaderColor, binding.header.snippetHeader)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes priority over the context. If the parent exists but does not
        // implement ActionListener, the activity is not checked.
        listener =
            (parentFragment ?: context).let { it as? ActionListener }

        // Paired with the unregister in onDetach, so events arrive only while the fragment is
        // attached.
        EventBus.register(ZCommonsActionEvent, eventListener)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.unregister(ZCommonsActionEvent, eventListener)
    }

    /**
     * radius must be non-null, because the non-null assertion throws on null. Subclasses can
     * override this to build the config differently.
     */
    open fun getLayoutConfig(data: UniversalRvData, radius: Int?): LayoutConfigData {
        return LayoutConfigData(
            radius!!,
            R.dimen.dimen_0,
            R.dimen.sushi_spacing_femto,
            R.dimen.sushi_spacing_femto,
            R.dimen.dimen_0
        )
    }

    /**
     * Showing the shimmer hides the list. v2 pages with an expanded header use the two header
     * shimmers, and other pages use the full shimmer container. Hiding it stops and hides every
     * shimmer and shows the list.
     */
    fun toggleShimmer(shouldShow: Boolean) {
        if (shouldShow) {
            binding.rvTrBooking.visibility = View.GONE
            if (isPageV2() && initModel?.trExpandedStateHeaderData != null) {
                binding.header.shimmerViewTopContainer.visibility = View.VISIBLE
                binding.header.shimmerViewBottomContainer.visibility = View.VISIBLE
                binding.shimmerContainer.visibility = View.GONE
                binding.header.shimmerViewTopContainer.startShimmer()
                binding.header.shimmerViewBottomContainer.startShimmer()
            } else {
                binding.shimmerContainer.visibility = View.VISIBLE
            }
        } else {
            binding.rvTrBooking.visibility = View.VISIBLE
            binding.shimmerContainer.visibility = View.GONE
            binding.header.shimmerViewTopContainer.stopShimmer()
            binding.header.shimmerViewTopContainer.visibility = View.GONE
            binding.header.shimmerViewBottomContainer.stopShimmer()
            binding.header.shimmerViewBottomContainer.visibility = View.GONE

        }
    }

    /**
     * A full-size shimmer view with slight elevation, using the booking shimmer layout.
     */
    open fun createShimmerView(ctx: Context): View {
        return ShimmerView(ctx).also {
            it.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            it.elevation = it.context.resources.getDimension(R.dimen.sushi_spacing_nano)
            it.setShimmerLayout(R.layout.layout_shimmer_tr_booking)
        }
    }

    /**
     * Moves the view to absolute x and/or y positions over 400 ms; null skips that axis, and both
     * null does nothing. ViewPropertyAnimator starts on its own, so start is not called.
     */
    fun animateTranslation(view: View, values: Pair<Float?, Float?>) {
        when {
            values.first != null && values.second != null ->
                view.animate().x(values.first!!).y(values.second!!).setDuration(400)

            values.first != null ->
                view.animate().x(values.first!!).setDuration(400)

            values.second != null ->
                view.animate().y(values.second!!).setDuration(400)
        }
    }

    /**
     * Requests go through the "DiningSdk" retrofit service for the current page type, so initModel
     * must already be set.
     */
    open fun createNetworkService(): TrBookingRepository =
        TrBookingRepository(
            RetrofitHelper.createService(TrBookingService::class.java, "DiningSdk"),
            getPageType()
        )

    /**
     * The factory receives the shared repository, the curator and initModel.
     */
    open fun createViewModel(): TrBookingViewModel {
        return ViewModelProvider(
            this, TrBookingViewModel.Factory(
                networkLazy,
                diffHelper,
                initModel
            )
        ).get(TrBookingViewModel::class.java)
    }

    /**
     * Same listener as the refresh_pages branch, but the stepper count comes from the caller. Only
     * booking-page refreshes reach the view model.
     */
    fun performRefreshAction(
        actionItemData: ActionItemData?,
        stepperCount: Int?
    ) {
        val communicator = com.google.gson.internal.c_2.a

        communicator.handleRefreshAction(actionItemData, object : RefreshActionListener {
            override fun refreshTrBookingPage(refreshData: RefreshTrBookingPageActionData?) {
                viewModel.refreshPage(refreshData, stepperCount)
            }

            override fun refreshGenericData(refreshData: GenericRefreshData?) {

            }

            override fun refreshCart(refreshData: RefreshGenericCartData?) {

            }

        }
        )
    }

    final override fun createBinding(inflatedView: View): ViewBinding {
        return FragmentTrBookingSdkBinding.bind(inflatedView)
    }

    final override fun getLayoutResId(): Int {
        return R.layout.fragment_tr_booking_sdk
    }

    /**
     * Any page_type other than the experience-booking value, including a missing one, resolves to
     * TR_BOOKING.
     */
    fun getPageType(): String {
        val pageType = initModel?.map?.get("page_type")
        return if (pageType == TrBookingActivity.TrBookingPageType.EXPERIENCE_BOOKING.pageType) {
            TrBookingActivity.TrBookingPageType.EXPERIENCE_BOOKING.pageType
        } else {
            TrBookingActivity.TrBookingPageType.TR_BOOKING.pageType
        }
    }

    /**
     * Reads the preference on every call, so a change takes effect on the next check.
     * Experience-booking pages are never v2.
     */
    fun isPageV2() =
        Objects.equals(BasePreferencesManager.getString("table_reservation_page_version", ""), "v2") && getPageType() != TrBookingActivity.TrBookingPageType.EXPERIENCE_BOOKING.pageType

    /**
     * Hook for select_snippet rows that are neither selectable nor selectable horizontal lists.
     */
    open fun onSnippetSelected(index: Int, universalRvData: UniversalRvData) {

    }

    open fun getBottomContainerRadius(): Float {
        return ResourceUtils.getDimension(R.dimen.size_12)
    }

    /**
     * Used by clearSelections to restore the list's bottom padding once aerobars are hidden.
     */
    open fun setBottomPadding() {
        binding.rvTrBooking.updatePadding(
            bottom = ResourceUtils.getDimensionPixelOffset(R.dimen.size_150)
        )
    }

    /**
     * Each action gets the same data and no count.
     */
    fun handleActionList(actionDataList: List<ActionItemData>?, data: Any?) {
        actionDataList?.forEach { actionData ->
            handleAction(
                actionData = actionData,
                data = data
            )
        }
    }

    /**
     * Clears first, so the action and the list after it act on a page with no inserted snippets or
     * aerobars.
     */
    fun resetAndHandleAction(actionDataList: List<ActionItemData>?, actionData: ActionItemData?) {
        clearSelections()

        // Execute the action
        handleAction(actionData = actionData)

        // Then handle the list
        handleActionList(actionDataList, null)
    }

    /**
     * Undoes add_snippets and add_info_snippets and resets the aerobar layout. Selection flags
     * change only in the data; removed rows leave the adapter. For example, two inserts that moved
     * addSnippetsIndex from 4 to 6 bring it back to 4.
     */
    fun clearSelections() {
        // Deselect all addable snippets
        viewModel.addSnippetsData?.forEach {
            if (it is SelectableItem) {
                it.isSelected = false
            }
        }

        // Remove the added snippets
        viewModel.addSnippetsData?.forEach { item ->
            selectedSnippetIds.forEach { snippetId ->
                if (snippetId == (item as? IdentifiableData)?.id) {
                    adapter.removeItem(item)
                    viewModel.addSnippetsIndex--
                }
            }
        }
        selectedSnippetIds.clear()

        // Remove the added info snippets
        viewModel.infoSnippetsData?.forEach { item ->
            addedInfoSnippetIds.forEach { snippetId ->
                if (snippetId == (item as? IdentifiableData)?.id) {
                    adapter.removeItem(item)
                    viewModel.infoSnippetsIndex--
                }
            }
        }
        addedInfoSnippetIds.clear()

        // Reset bottom aerobar state
        binding.trAerobar.root.visibility = View.GONE
        binding.trAerobarV2.root.visibility = View.GONE

        // The corner radius and bottom padding go back to the base values that the aerobar bind
        // methods replaced.
        ViewUtils.setTopCornerRadius(getBottomContainerRadius(), 0, binding.bottomContainer)
        setBottomPadding()
    }

    /**
     * Handles a stepper tap. At the max quantity an add runs the limit action, and at the min
     * quantity (0 when unset) a remove runs the min-limit action; in both cases nothing else
     * changes. Otherwise it clears selections, changes the count by one, updates matching rows,
     * and runs the right or left icon action with the new count.
     */
    fun handleStepperChange(
        stepperData: InteractiveSnippetDataType3?,
        currentStepperData: StepperData?,
        isAdded: Boolean,
        id: String?
    ) {
        if (currentStepperData == null || stepperData == null) return

        // Handle max limit reached
        if (currentStepperData.count == currentStepperData.limitConfigData?.maxQuantity && isAdded) {
            handleAction(actionData = currentStepperData.limitConfigData?.clickAction)
            return
        }

        // Handle min limit reached
        if (currentStepperData.count == (currentStepperData.limitConfigData?.minQuantity
                ?: 0) && !isAdded) {
            handleAction(actionData = currentStepperData.limitConfigData?.minLimitClickAction)
            return
        }

        // Clear selected states
        clearSelections()

        // Update count
        currentStepperData.count = when (isAdded) {
            // The count is changed on the shared stepper data. With a count of 2 and a max of 3,
            // an add makes it 3, and the next add hits the max branch.
            true -> (currentStepperData.count ?: 0) + 1
            else -> (currentStepperData.count ?: 0) - 1
        }

        // Every main-list row with the same id gets the new count and suffix text as a payload.
        adapter.dataList
            .forEachIndexed { index, item ->
                if (item is IdentifiableData) {
                    if (item.id == id) {
                        adapter.notifyItemChanged(
                            index,
                            UpdateInteractiveSnippetStepperWithSuffixTextPayload(
                                currentStepperData.count ?: 0,
                                currentStepperData.suffixText ?: ""
                            )
                        )
                    }
                }
            }

        // Execute appropriate action
        val actionData = when (isAdded) {
            true -> stepperData.rightIcon?.clickAction

            else -> stepperData.leftIcon?.clickAction
        }

        handleAction(
            actionData = actionData,
            count = currentStepperData.count
        )
    }

    /**
     * Works only for data that is both a stepper provider and identifiable. It computes count plus
     * or minus one and updates the matching row's price and count through a payload. Nothing
     * happens when no row matches.
     */
    fun updateStepperPrice(
        typeData: ZV3ImageTextSnippetDataType80?,
        isAdded: Boolean
    ) {
        if (typeData is StepperDataProvider && typeData is IdentifiableData) {
            val stepperData = typeData.snippetStepperData
            val actionData = stepperData?.clickAction?.actionData
            val currentCount = typeData.snippetStepperData?.count ?: 0
            val count = when (isAdded) {
                true -> currentCount + 1
                else -> currentCount - 1
            }

            var updatePrice = " "
            var unitPrice = 0.0
            val shouldExecuteDefaultActionData: Boolean
            // A price action with a positive count builds the text from prefixText and the
            // formatted total; for example, 3 × 150.0 formats 450.0. In this case the stepper's
            // default action is skipped.
            if (actionData is UpdatePriceActionData && count > 0) {
                unitPrice = actionData.unitPrice ?: 0.0
                updatePrice = androidx.camera.core.impl.ViewTextHelpers.concat(
                    actionData.prefixText,
                    NumberFormatter.formatNumber(count * unitPrice)
                )
                shouldExecuteDefaultActionData = false
            } else {
                shouldExecuteDefaultActionData = true
            }
            val index = adapter.dataList.indexOfFirst { item ->
                item is IdentifiableData && item.id == typeData.id
            }
            if (index > -1) {
                // A non-positive unit price sends null price text, so only the count changes.
                if (unitPrice <= 0.0) {
                    adapter.notifyItemChanged(index, UpdateStepperPricePayload(null, count))
                } else {
                    adapter.notifyItemChanged(index, UpdateStepperPricePayload(updatePrice, count))
                }
                if (shouldExecuteDefaultActionData) {
                    handleAction(
                        actionData = stepperData?.clickAction,
                        count = count
                    )
                    if (co.touchlab.kermit.h_2.b != null) {
                        AtomicUiTrackingProvider.trackClick(stepperData)
                    }
                }
                // Secondary actions always run with the new count once the row is found, whether
                // or not the default action ran.
                stepperData?.secondaryClickActions?.forEach { clickAction ->
                    handleAction(
                        actionData = clickAction,
                        count = count
                    )
                }
            }
        }
    }

    /**
     * Scrolls smoothly to the first main-list row with the given id. A null id or an unknown id
     * does nothing.
     */
    private fun scrollToTarget(scrollData: ScrollToItemActionData?) {
        val targetId = scrollData?.scrollId ?: return
        val index = adapter.dataList.indexOfFirst { (it as? IdentifiableData)?.id == targetId }
        if (index < 0) return
        smoothScroller?.let { scroller ->
            scroller.targetPosition = index
            binding.rvTrBooking.layoutManager?.startSmoothScroll(scroller)
        }
    }

    /**
     * Rotates the arrow and collapses or expands the view with a duration that depends on
     * distance. The view's parent must be a View, because its width is used for measuring.
     */
    fun animateArrowAndToggleHeight(
        view: View,
        shouldCollapse: Boolean,
        arrow: View,
        maxHeight: Int
    ) {
        arrow.clearAnimation()
        val rotation = if (shouldCollapse) -180f else 0f
        arrow.animate()?.rotation(rotation)?.setDuration(200)?.start()
        // Longer distances animate for longer
        val calculateSpeed: (Int) -> Long = { targetHeight ->
            when {
                // Thresholds are 104 dp and 208 dp. At density 3, a 250 px target takes 200 ms,
                // 500 px takes 300 ms, and 700 px takes 500 ms.
                targetHeight <= 104 * view.context.resources.displayMetrics.density -> 200L

                targetHeight <= 208 * view.context.resources.displayMetrics.density -> 300L

                else -> 500L
            }
        }
        if (shouldCollapse) {
            CollapseAnimationUtils.collapse(view, calculateSpeed)
        } else {
            // Measure the full height before expanding
            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                (view.parent as View).width,
                View.MeasureSpec.EXACTLY
            )
            // The view is measured at the parent's exact width and an unconstrained height to find
            // its full height, which is then capped at maxHeight.
            view.measure(
                widthSpec,
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            val targetHeight = min(view.measuredHeight, maxHeight)
            // A 1 px height before the view becomes visible keeps it from appearing at full height
            // before the expand animation grows it.
            view.layoutParams.height = 1
            view.visibility = View.VISIBLE

            val animation = ExpandAnimation(
                view,
                targetHeight
            )

            animation.duration = calculateSpeed(targetHeight)
            view.startAnimation(animation)
        }
    }

    /**
     * Interface that the parent fragment or host context can implement; onAttach keeps the
     * implementer in listener.
     */
    interface ActionListener {
        fun onAction()
    }
}
