/*
 * Shows a page made of a header media view, a top list and a draggable bottom sheet that holds the
 * card list, all fed by MDPViewModel. onCreateView builds the lists and finds the sheet behavior,
 * and onViewCreated binds the view model's LiveData and flows to the views before the first load.
 * The sheet callback turns each slide offset into overlay alpha, header fade and parallax moves,
 * and it turns list scrolling on or off by sheet state. Expanded state is toggled from the pill
 * button or from MDPFragmentActionHandler, and both paths run the same update steps. Snippet and
 * sheet actions go through handleAction, which handles a few action types here and passes the rest
 * to the injected click handler.
 */
package com.application.zomato.gooutandroid.mdp

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.bottomsheet.ActionItemListener
import com.application.edition.commons.bottomsheet.BottomSheetValueThunk
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.filters.FilterSheetListener
import com.application.edition.commons.filters.ModalFilterBottomSheet
import com.application.edition.commons.filters.type2.ModalFilterType2BottomSheet
import com.application.edition.commons.filters.type2.DtModalFilterType2BottomSheetData
import com.application.edition.commons.filters.type2.toBottomSheetData
import com.application.edition.commons.utils.ScreenEventKey
import com.application.zomato.eduikit.activity.BackPressHandler
import com.application.zomato.eduikit.base.atoms.pillButton.PillButton
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.filters.FilterPillData
import com.application.zomato.eduikit.filters.common.FilterGroup
import com.application.zomato.eduikit.utils.EduEventKey
import com.application.zomato.eduikit.utils.GradientBackgroundUtils
import com.application.zomato.eduikit.utils.ImpressionEventKey
import com.application.zomato.eduikit.utils.LongPressEventKey
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.actionData.DtTimeSensitiveActionData
import com.application.zomato.eduikit.utils.collectWithLifecycleStarted
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.gooutandroid.clickaction.GoOutClickActionHandler
import com.application.zomato.gooutandroid.databinding.FragmentMdpBinding
import com.application.zomato.gooutandroid.mdp.helpers.DraggableBottomSheetBehavior
import com.quavaren.snippetregistrykt.protos.FilterData
import com.quavaren.snippetregistrykt.protos.OpenModalFilterData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.utils.KeyboardUtil
import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventBusObserver
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.application.zomato.eduikit.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.applyPadding
import com.zomato.ui.atomiclib.utils.setImage
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.utils.LayoutUtils
import ticketnew.android.ui.R
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.max

class MDPFragment :
    Hilt_MDPFragment(),
    FilterSheetListener,
    BackPressHandler,
    ActionItemListener,
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The card list's touch listener unfocuses this field and hides the keyboard for it while the
     * keyboard is judged visible. It is not set anywhere in this class.
     */
    var searchEditText: EditText? = null

    /**
     * This is the card list's layout manager. Its scrolling is off from creation, turned on when
     * the sheet reaches STATE_EXPANDED and turned off again at STATE_COLLAPSED.
     */
    private var gridLayoutManager: SpanLayoutConfigGridLayoutManager? = null

    /**
     * This is set to null in onDestroyView. Every use goes through a safe call, so callbacks that
     * arrive without a view do nothing.
     */
    var binding: FragmentMdpBinding? = null

    /**
     * Starts as true, so a touch before the first global layout still tries to hide the keyboard.
     * After that, onGlobalLayout keeps it current.
     */
    private var isKeyboardVisible = true

    /**
     * When the sheet is expanded, onBackPressed clicks this button instead of letting back go to
     * the host.
     */
    var collapseButton: ZButton? = null

    var slideOverlayView: View? = null

    /**
     * Holds the height of the hidden header container, measured after layout by
     * refreshLayoutPosition. onSlide uses it to push the media view up while the sheet is
     * collapsed.
     */
    var hiddenTranslation: Float = 0f

    @Inject
    lateinit var edClickActionHandler: GoOutClickActionHandler

    companion object {
        /**
         * Linear fade between a floor and a ceiling set by expanded state. Expanded at offset 0.5:
         * overlay1 = 0.45 * 0.5 + 0.55 = 0.775 and overlay2 = 0.5. Collapsed at offset 1: both
         * reach 0.8.
         */
        fun updateOverlayAlpha(fragment: MDPFragment) {
            val maxAlpha = if (fragment.isExpanded) 1f else 0.8f
            val firstOverlayMinAlpha = 0.55f
            val secondOverlayMinAlpha = 0f
            fragment.binding?.overlay1?.alpha =
                (maxAlpha - firstOverlayMinAlpha) * fragment.sheetSlideOffset + firstOverlayMinAlpha
            fragment.binding?.overlay2?.alpha =
                (maxAlpha - secondOverlayMinAlpha) * fragment.sheetSlideOffset + secondOverlayMinAlpha
        }
    }

    /**
     * Read from bottomContainer's CoordinatorLayout params in onCreateView. It stays null if that
     * behavior is of another type.
     */
    var bottomSheetBehavior: DraggableBottomSheetBehavior? = null

    private val onGlobalEventListener = object : EventBusObserver {
        override fun observeEvent(
            eventKey: String,
            event: Any
        ) {
            // Events after the fragment leaves its host are ignored. Otherwise any EduEventKey
            // event triggers a full reload with no request type.
            if (!isAdded) return
            requestData()
        }
    }

    private val onEventListener = object : EventBusObserver {
        override fun observeEvent(
            eventKey: String,
            event: Any
        ) {
            // The payload must be a MediaData, because the cast is a plain as.
            binding?.mediaView?.setData(event as com.application.zomato.eduikit.mediasnippet.base.MediaData)
        }
    }

    private val actionHandler: BaseActionHandler by lazy {
        // Passing a null activity reference means the base handler gets an empty WeakReference.
        // Callbacks reach the activity only through this fragment.
        MDPFragmentActionHandler(this, null)
    }

    /**
     * One renderer list is shared by all three adapters and the toolbar container. Building it
     * during construction forces the lazy actionHandler above.
     */
    val sectionItems: ArrayList<ViewRenderer<*, *>> = SnippetListBuilder.buildSnippetList(actionHandler, additionaSnippetList = null, lifecycleOwner = this)

    fun requestData(requestType: RequestType? = null) {
        // A null request type asks for a plain load of the page.
        refreshFeed(requestType, null)
    }

    fun refreshFeed(
        requestType: RequestType?,
        paginationParams: Map<String, String>?
    ) {
        // Stops any running fling first, then fetches and jumps the card list back to the top.
        binding?.bottomCardRv?.stopScroll()
        viewModel.fetchData(requestType, paginationParams)
        binding?.bottomCardRv?.scrollToPosition(0)
    }


    override fun onBackPressed(): Boolean {
        // The dismiss is tracked on every back press, including ones this fragment does not
        // consume.
        viewModel.response?.api_common_data?.let {
            TrackingHelper.trackPageDismiss(it)
        }
        // When expanded, the press is consumed to collapse the sheet. Otherwise false lets the
        // host handle back.
        return if (isExpanded) {
            collapseButton?.performClick()
            true
        } else {
            false
        }
    }

    /**
     * The page's base background colour, read as a ColorDrawable under the page-config gradient
     * (cart ActionDispatcher kind 3); BottomSheetValueThunk kind 1 builds it from
     * color_background_primary.
     */
    val sheetLazy: Lazy<Any?> = lazy(BottomSheetValueThunk(this, 1))

    val bottomCardAdapter by lazy {
        UniversalAdapter(sectionItems)
    }

    val topRvAdapter by lazy {
        UniversalAdapter(sectionItems)
    }

    val filterAdapter by lazy {
        UniversalAdapter(sectionItems)
    }

    val viewModel: MDPViewModel by viewModels()

    /**
     * Only the top and card adapters are reported here, not filterAdapter.
     */
    override fun getCurrentAdapter(): List<UniversalAdapter> = listOf(topRvAdapter, bottomCardAdapter)

    override fun getTrackingName(): String {
        return viewModel.lastPageId
    }

    /**
     * The four subscriptions are matched by unsubscribes in onDetach. Events can therefore arrive
     * while no view exists, which is why the handlers guard on binding.
     */
    override fun onAttach(context: Context) {
        EventBus.subscribe(
            EduEventKey,
            onGlobalEventListener
        )
        EventBus.subscribe(
            LongPressEventKey,
            onEventListener
        )
        EventBus.subscribe(ScreenEventKey, onMediaEventListener)
        EventBus.subscribe(ImpressionEventKey, updateObserver)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMdpBinding.inflate(inflater)

        // A missing or non-MDPInitModel argument leaves initModel null, and then requestParams is
        // null too. Both are set before onViewCreated starts the first load.
        viewModel.initModel = arguments?.getSerializable("init_model") as? MDPInitModel
        viewModel.requestParams = viewModel.initModel?.deeplinkParams

        binding?.toolbarContainer?.setViewRendererList(sectionItems.filterIsInstance<ViewRenderer<*, *>>())

        binding?.bottomCardRv?.apply {
            setupRecyclerView(this@MDPFragment.context, bottomCardAdapter)
            // Item animations are off, so setData swaps appear at once.
            itemAnimator = null
            gridLayoutManager = layoutManager as? SpanLayoutConfigGridLayoutManager
            // The card list starts unscrollable. Only the STATE_EXPANDED callback lets it scroll.
            gridLayoutManager?.isScrollEnabled = false
            addOnScrollListener(scrollListener)
            addOnItemTouchListener(touchListener)
        }

        binding?.topRv?.apply {
            setupRecyclerView(this@MDPFragment.context, topRvAdapter)
            itemAnimator = null
            // With nested scrolling off, the top list does not pass its drags to the coordinator's
            // sheet behavior.
            isNestedScrollingEnabled = false
            (layoutManager as? SpanLayoutConfigGridLayoutManager)?.isScrollEnabled = false
        }

        binding?.let {
            bottomSheetBehavior =
                (it.bottomContainer.layoutParams as CoordinatorLayout.LayoutParams).behavior as? DraggableBottomSheetBehavior

            bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)

            // Applies the collapsed look at the start, since isExpanded begins false.
            updateElevationAndPadding()
        }

        binding?.let {
            // The first lambda expands the sheet and the second collapses it.
            TrackingHelper.setupClickListeners(
                it.bottomPillView,
                { bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED) },
                { bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED) }
            )
        }
        binding?.bottomPillView?.setInteraction(object : PillButton.PillInteraction {
            override fun onExpandStateChanged(isExpanded: Boolean) {
                // The flag is set first, because updateElevationAndPadding and updateOverlayAlpha
                // read isExpanded. MDPFragmentActionHandler.onBooleanChanged follows the same
                // order.
                this@MDPFragment.isExpanded = isExpanded
                bottomSheetBehavior?.isExpandedState = isExpanded
                bottomSheetBehavior?.updatePeekHeight(isExpanded)
                updateElevationAndPadding()
                updateOverlayAlpha(this@MDPFragment)
                if (isExpanded) {
                    bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        })


        binding?.ncv?.setShimmerLayout(
            R.layout.shimmer_mdp,
            MDPNoContentCallbacks(this@MDPFragment)
        )

        binding?.let { data ->
            val token = ColorToken.COLOR_BACKGROUND_SECONDARY
            // The shadow view gets a top-to-bottom fade from a transparent to an opaque secondary
            // background color.
            val colors = arrayListOf(
                ColorData(alpha = 0.0, bucket = BucketData(token)),
                ColorData(alpha = 1.0, bucket = BucketData(token))
            )
            GradientBackgroundUtils.applyGradient(
                data.shadow,
                GradientColorData(colors, orientation = "TOP_BOTTOM")
            )
        }
        // This image inside the media view is the one onSlide scales.
        backgroundImage = binding?.mediaView?.findViewById(R.id.imageView)

        return binding?.root
    }

    var backgroundImage: ZRoundedImageView? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the touch listener is removed here. Clearing binding afterwards makes later
        // callbacks do nothing.
        binding?.bottomCardRv?.removeOnItemTouchListener(touchListener)
        binding = null
    }

    override fun onDetach() {
        EventBus.unsubscribe(
            EduEventKey,
            onGlobalEventListener
        )
        EventBus.unsubscribe(
            LongPressEventKey,
            onEventListener
        )
        EventBus.unsubscribe(ImpressionEventKey, updateObserver)
        EventBus.unsubscribe(ScreenEventKey, onMediaEventListener)
        super.onDetach()
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        // Keyboard check: the gap below the visible frame counts as keyboard when it is over 15%
        // of the screen. On a 2000 px screen, a frame bottom of 1300 gives 700 > 300, so the
        // keyboard is visible. A bottom of 1950 gives 50, so it is not.
        binding?.root?.getWindowVisibleDisplayFrame(rect)
        val screenHeight = ViewUtils.getScreenHeight()
        val keypadHeight = screenHeight - rect.bottom

        if (keypadHeight > screenHeight * 0.15) {
            if (!isKeyboardVisible) {
                isKeyboardVisible = true
            }
        } else {
            if (isKeyboardVisible) {
                isKeyboardVisible = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Added in onStart and removed in onStop, so the keyboard check runs only while the
        // fragment is started.
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onStop() {
        super.onStop()
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the insets back untouched instead of consuming them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            return@setOnApplyWindowInsetsListener insets
        }

        viewModel.toolbarData.observe(viewLifecycleOwner) {
            binding?.toolbarContainer?.setData(it)
        }
        viewModel.headerMediaData.observe(viewLifecycleOwner) {
            binding?.mediaView?.setData(it)
        }
        viewModel.bottomCardsData.observe(viewLifecycleOwner) {
            bottomCardAdapter.setData(it)
        }
        viewModel.topRvData.observe(viewLifecycleOwner) {
            topRvAdapter.setData(it)
        }
        // Collected only while the view lifecycle is started. Each emitted index smooth-scrolls
        // the card list.
        collectWithLifecycleStarted(viewLifecycleOwner, { position: Int ->
            binding?.bottomCardRv?.smoothScrollToPosition(position)
        }, viewModel.scrollToPositionFlow)
        viewModel.pageLoadAction.observe(viewLifecycleOwner) {
            handleAction(it)
        }
        viewModel.ncvStateData.observe(viewLifecycleOwner) {
            binding?.ncv?.updateState(it)
        }
        viewModel.filterRvData.observe(viewLifecycleOwner) {
            filterAdapter.setData(it)
        }
        viewModel.pageConfigData.observe(viewLifecycleOwner) {
            binding?.pageBgImage?.setImage(it?.bg_image?.toImageData(null))
        }
        viewModel.pillButtonData.observe(viewLifecycleOwner) {
            binding?.bottomPillView?.setData(it)
        }
        viewModel.headerItems.observe(viewLifecycleOwner) {
            (binding?.headerContainer?.getChildAt(0) as? SingleSnippetLayout)?.setData(it?.firstOrNull())
        }
        viewModel.stickyHeaderData.observe(viewLifecycleOwner) {
            (binding?.headerHiddenContainer?.getChildAt(0) as? SingleSnippetLayout)?.setData(it)
        }
        collectWithLifecycleStarted(viewLifecycleOwner, { data: ModalFilterBottomSheet.ModalFiltersData ->
            ModalFilterBottomSheet.newInstance(data).show(
                childFragmentManager,
                "ModalFilterBottomSheet"
            )
        }, viewModel.openModalFilterFlow)
        // The type-2 sheet reads its data from the init_model argument. Both modal flows use the
        // same fragment tag.
        collectWithLifecycleStarted(viewLifecycleOwner, { data: DtModalFilterType2BottomSheetData ->
            val bottomSheet = ModalFilterType2BottomSheet()
            val args = Bundle()
            args.putSerializable("init_model", data)
            bottomSheet.arguments = args
            bottomSheet.show(
                childFragmentManager,
                "ModalFilterBottomSheet"
            )
        }, viewModel.openModalFilterType2Flow)

        // Initial load with no request type, made after every observer above is registered.
        requestData()
        binding?.let {
            ViewUtils.applyWindowInsets(it.pageBgImage, null, null)
        }
        binding?.let {
            ViewUtils.applyWindowInsets(it.overlay1, null, null)
        }
    }

    fun handleAction(action: ActionItemData?) {
        when (action?.actionType) {
            "dt_time_sensitive_action" -> {
                // Worked example: an endTime 10,000 ms in the future gives a positive difference,
                // so beforeExpiryAction is chosen. Missing action data gives endTime 0 and picks
                // afterExpiryAction, which is then null. In that case the recursive call falls to
                // the else branch with a null action.
                val isBeforeExpiry =
                    ((action.actionData as? DtTimeSensitiveActionData)?.endTime ?: 0L) -
                        System.currentTimeMillis() > 0
                handleAction(
                    if (isBeforeExpiry) {
                        (action.actionData as? DtTimeSensitiveActionData)?.beforeExpiryAction
                    } else {
                        (action.actionData as? DtTimeSensitiveActionData)?.afterExpiryAction
                    }
                )
            }
            "dt_open_modal_filter" -> {
                val list: MutableList<FilterData.ModalFilterType2Item> = mutableListOf()
                // retrieve filters data
                val dtFilter = filterAdapter.dataList.firstOrNull { it is DTFilterData } as? DTFilterData
                dtFilter?.modalFiltersType2?.let { list.addAll(it) }
                // get selected item
                val key = (action.actionData as? OpenModalFilterData)?.modal_key
                val bottomSheetData = list.find { key == it.modal_key }
                // parse data to show bottom sheet
                val result =
                    bottomSheetData?.modal_filters_type_2_data?.let {
                        it.toBottomSheetData(
                            key
                        )
                    }
                // If no item matches, result is null and the sheet is still shown with a null
                // init_model.
                val bottomSheet = ModalFilterType2BottomSheet()
                // show bottom sheet
                val args = Bundle()
                args.putSerializable("init_model", result)
                bottomSheet.arguments = args
                bottomSheet.show(
                    childFragmentManager,
                    "ModalFilterBottomSheet"
                )
            }
            "clear_filters" -> {
                viewModel.run {
                    // Removes only the pill filter group for the current layout type, then reloads
                    // as a filter request.
                    filterManager.removeFilterGroups(
                        layoutType,
                        FilterGroup.FILTER_GROUP_PILL
                    )
                }
                requestData(RequestType.REQUEST_TYPE_FILTER)
            }

            else -> {
                // Actions are passed on only while an activity is attached, along with a weak
                // reference to the card adapter.
                activity?.let {
                    edClickActionHandler.handleAction(
                        WeakReference(it),
                        action,
                        adapter = WeakReference(bottomCardAdapter)
                    )
                }
            }
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        }

        // Shrinks and fades the pinned sticky header as the card list scrolls. Example: with
        // displayedCount 200 and scroll offset 50, alpha is 0.75 and height is 150. At offset 200
        // or more, both reach 0.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            try {
                // A pinnedIndex of -1 turns the effect off.
                if (viewModel.pinnedIndex == -1) return
                val header = binding ?: return
                // An out-of-range index throws here, and the catch below logs it.
                val stickyView = header.headerHiddenContainer[viewModel.pinnedIndex]
                // displayedCount only grows, so it keeps the tallest measured height of the sticky
                // view.
                viewModel.displayedCount = max(stickyView.measuredHeight, viewModel.displayedCount)
                val totalScrollOffset = header.bottomCardRv.computeVerticalScrollRange()
                val scrollBarHeight = header.bottomCardRv.computeVerticalScrollExtent()
                // Acts only when the list can scroll further than the header's full height.
                if (totalScrollOffset - scrollBarHeight > viewModel.displayedCount) {
                    val currentScrollOffset =
                        max(0, (binding?.bottomCardRv?.computeVerticalScrollOffset() ?: 0))
                    // Returning on zero avoids dividing by it in the next step.
                    if (viewModel.displayedCount == 0) {
                        return
                    }
                    val alpha = max(0f, 1f - (currentScrollOffset.toFloat() / viewModel.displayedCount))
                    val offset = (viewModel.displayedCount * alpha).toInt()
                    LayoutUtils.setHeight(stickyView, offset)
                    stickyView.alpha = alpha
                    viewModel.offsetCount = offset
                }
            } catch (e: Throwable) {
                CrashLogger.logException(e)
            }
        }
    }

    private val touchListener = object : RecyclerView.OnItemTouchListener {
        // The listener only hides the keyboard. Returning false leaves the touch with the list.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (isKeyboardVisible) {
                searchEditText?.clearFocus()
                val focusView = searchEditText.takeIf { context != null }
                focusView?.let {
                    KeyboardUtil.hideKeyboard(requireContext(), it)
                }
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }

    fun refreshLayoutPosition() {
        // Posted so the container's height is read after the next layout pass.
        binding?.headerHiddenContainer?.post {
            hiddenTranslation = binding?.headerHiddenContainer?.height?.toFloat() ?: 0f
        }
    }

    /**
     * Set by the pill interaction and by MDPFragmentActionHandler. Read by back handling,
     * updateOverlayAlpha and updateElevationAndPadding.
     */
    var isExpanded: Boolean = false

    fun updateElevationAndPadding() {
        // Expanded: the grabber is hidden and elevation and padding use the femto spacing.
        // Collapsed: the grabber shows with dimen_4 elevation and dimen_16 padding.
        if (isExpanded) {
            binding?.bottomContainer?.elevation = resources.getDimension(R.dimen.sushi_spacing_femto)
            binding?.grabberView?.visibility = View.GONE
            applyPadding(
                resources.getDimension(R.dimen.sushi_spacing_femto),
                0,
                binding?.bottomContainer
            )
        } else {
            binding?.bottomContainer?.elevation = resources.getDimension(R.dimen.dimen_4)
            binding?.grabberView?.visibility = View.VISIBLE
            applyPadding(
                resources.getDimension(R.dimen.dimen_16),
                0,
                binding?.bottomContainer
            )
        }
    }

    /**
     * Last offset from onSlide, read by updateOverlayAlpha.
     */
    var sheetSlideOffset: Float = 0f

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only STATE_EXPANDED enables list scrolling. STATE_COLLAPSED disables it, clears
                // startedNestedScroll and hides the sticky header. Dragging and any other state
                // hide the shadow.
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        binding?.headerHiddenContainer?.visibility = View.VISIBLE
                        binding?.shadow?.visibility = View.GONE
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        gridLayoutManager?.isScrollEnabled = true
                        binding?.headerHiddenContainer?.visibility = View.VISIBLE
                        binding?.shadow?.visibility = View.VISIBLE
                        refreshLayoutPosition()
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        gridLayoutManager?.isScrollEnabled = false
                        bottomSheetBehavior?.startedNestedScroll = false
                        binding?.headerHiddenContainer?.visibility = View.GONE
                        binding?.shadow?.visibility = View.VISIBLE
                    }

                    else -> {
                        binding?.shadow?.visibility = View.GONE
                    }
                }
            }

            // With factor 2 this gives t to the fourth power. At offset 0.5 the sticky header's
            // alpha is 0.0625, so it stays faint until the sheet is nearly open.
            private val accelerateInterpolator = AccelerateInterpolator(2f)

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                sheetSlideOffset = slideOffset
                updateOverlayAlpha(this@MDPFragment)
                refreshLayoutPosition()

                binding?.headerHiddenContainer?.alpha =
                    accelerateInterpolator.getInterpolation((sheetSlideOffset))

                slideOverlayView?.alpha = sheetSlideOffset
                // Parallax runs only when header media exists. At offset 0, the image scale is 1.1
                // and the media view moves up by hiddenTranslation. At offset 1, the scale is 1.0
                // and the media view, pill and top list all move up 120 px. At 0.5 with
                // hiddenTranslation 80, the media view moves up 60 + 40 = 100.
                if (viewModel.headerMediaData.value != null) {
                    backgroundImage?.scaleX = 1.1f - sheetSlideOffset * (1.1f - 1f)
                    backgroundImage?.scaleY = 1.1f - sheetSlideOffset * (1.1f - 1f)
                    binding?.mediaView?.translationY =
                        -(120 * sheetSlideOffset) - (1 - sheetSlideOffset) * hiddenTranslation
                    binding?.bottomPillView?.translationY = -(sheetSlideOffset * 120)
                    binding?.topRv?.translationY = -(sheetSlideOffset * 120)
                }
            }
        }

    override fun onFilterTextChanged(postKey: String) {
        viewModel.filterManager.selectModalType2Filter(postKey)
    }

    override fun onFiltersCleared() {
        val filterManager = viewModel.filterManager
        // Clears selections for the manager's own layout type, then notifies its listener, if one
        // is set.
        filterManager.clearSelections(filterManager.layoutType)
        filterManager.listener?.onFiltersChanged()
    }

    override fun onFilterSelectionChanged(selectedFilters: LinkedHashSet<String>, modalKey: String) {
        viewModel.filterManager.applyModalSelection(
            filterAdapter,
            selectedFilters,
            modalKey
        )
    }

    override fun getSingleSnippetsForUpdate(): List<Pair<SingleSnippetLayout?, UniversalRvData?>> {
        // Only the toolbar is offered for snippet updates.
        return listOf(
            binding?.toolbarContainer to viewModel.toolbarData.value
        )
    }

    /**
     * Subscribed under ScreenEventKey in onAttach and removed in onDetach.
     */
    private val onMediaEventListener = MDPFragmentObserver(this)

    override fun onActionItem(actionItemData: ActionItemData?) {
        // Uses requireActivity, so this must run only while the fragment is attached.
        edClickActionHandler.handleAction(WeakReference(requireActivity()), actionItemData)
    }

}
