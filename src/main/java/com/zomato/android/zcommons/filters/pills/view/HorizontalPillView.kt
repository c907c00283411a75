/*
 * Renders a horizontal filter-pill strip in one of two layouts chosen from the bound data. The
 * multi-rail layout is two rows of PillViews inside a horizontal scroll view. The single-rail
 * layout is a RecyclerView with optional lead and trail filter buttons. setData picks the layout,
 * inflating its ViewStub on first use, then applies the gradients, padding and background shared
 * by both. currentData holds the last bound item: scroll callbacks write the scroll offset back
 * into it, and trackVisiblePills reads it to send impression events for the pills that fit on
 * screen. A scroll listener on the single rail shows tooltips only on the pills that are fully
 * visible once scrolling stops.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.filters.pills.vr.AnimatingPillRenderer
import com.zomato.android.zcommons.filters.pills.vr.HorizontalPillVR
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.android.zcommons.filters.pills.vr.TogglePillRenderer
import com.zomato.android.zcommons.filters.utils.PillDiffCallback
import com.zomato.android.zcommons.utils.ActionResolver
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.commons.concurrency.ExecutorDispatchers
import com.zomato.commons.network.BaseGsonParser
import com.zomato.sushilib.utils.theme.SushiColor
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.applyElevation
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.utils.rv.helper.UnevenSpacingProvider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ticketnew.android.ui.R

class HorizontalPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var listener: PillView.PillListener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<HorizontalPillRvData> {

    /**
     * Created lazily on the first single-rail bind and kept for later binds, so the RecyclerView
     * keeps one adapter and its diffing state.
     */
    var adapter: UniversalAdapter? = null
    /**
     * Horizontal gap used to pad pill edges in the tooltip visibility test, and as the outer
     * margin of the lead and trail filter buttons.
     */
    private val looseSpacing = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_loose, context)
    /**
     * Last non-null data passed to setData; the multi-rail scroll listener and trackVisiblePills
     * read it after binding.
     */
    private var currentData: HorizontalPillRvData? = null
    /**
     * Hash of the last single-rail data whose items were pushed to the adapter; it starts at 0, so
     * the first real bind almost always passes the check.
     */
    var previousHashCode = 0
    private val FIXED_SPAN_COUNT = 2

    // Shows the tooltips of the fully visible pills once scrolling settles and hides them while scrolling
    private val tooltipScrollListener = object : RecyclerView.OnScrollListener() {
        // Any scroll state other than idle hides every tooltip. On idle, the code finds the
        // contiguous range of fully visible pills and shows tooltips only there.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val pillRecyclerView = singleRailRecyclerView ?: return
                val layoutManager = pillRecyclerView.layoutManager as? LinearLayoutManager

                // Scans left to right for the first pill that fits with a looseSpacing margin. For
                // example, with a 1000px rail and looseSpacing 16, a non-first child at 20..200
                // spans 4..216 and counts, but a child at -5..180 does not.
                var firstFullyVisible = -1
                if (layoutManager != null) {
                    val first = layoutManager.findFirstVisibleItemPosition()
                    val last = layoutManager.findLastVisibleItemPosition()
                    for (position in first..last) {
                        val child = layoutManager.findViewByPosition(position) ?: continue
                        // The first visible item is not given a leading margin, so a pill flush
                        // with the left edge at 0 can still count as fully visible.
                        val start = layoutManager.getDecoratedLeft(child) - (if (position == first) 0 else looseSpacing)
                        val end = layoutManager.getDecoratedRight(child) + looseSpacing
                        if (start >= 0 && end <= pillRecyclerView.width) {
                            firstFullyVisible = position
                            break
                        }
                    }
                }

                // Scans right to left for the last fully visible pill, with the trailing margin
                // waived on the last visible item.
                var lastFullyVisible = -1
                if (layoutManager != null) {
                    val last = layoutManager.findLastVisibleItemPosition()
                    val first = layoutManager.findFirstVisibleItemPosition()
                    for (position in last downTo first) {
                        val child = layoutManager.findViewByPosition(position) ?: continue
                        val start = layoutManager.getDecoratedLeft(child) - looseSpacing
                        val end = layoutManager.getDecoratedRight(child) + (if (position == last) 0 else looseSpacing)
                        if (start >= 0 && end <= pillRecyclerView.width) {
                            lastFullyVisible = position
                            break
                        }
                    }
                }

                // When no pill qualifies, one or both bounds stay -1. The range is then empty or
                // only -1, so no index matches and no tooltip is shown.
                adapter?.items?.forEachIndexed { index, _ ->
                    if (index in firstFullyVisible..lastFullyVisible) {
                        adapter?.notifyItemChanged(index, PillRenderer.PillViewTooltipPayload(true))
                    }
                }
            } else {
                // Each item gets a hide payload, not just the visible ones, because recycled views
                // may still be showing a tooltip.
                adapter?.items?.forEachIndexed { index, _ ->
                    adapter?.notifyItemChanged(index, PillRenderer.PillViewTooltipPayload(false))
                }
            }
        }
    }

    /* UI Elements */
    private val leftGradient: View
    private val rightGradient: View
    var singleRailRecyclerView: ZTouchInterceptRecyclerView? = null
    private var multiRailScrollView: HorizontalScrollView? = null
    private var multiRailLinearLayout: LinearLayout? = null
    private var primaryRailContainer: LinearLayout? = null
    private var secondaryRailContainer: LinearLayout? = null
    private val singleRailViewStub: ViewStub
    private val multiRailViewStub: ViewStub
    private val stickyRecyclerContainer: FrameLayout
    private val leadPillView: PillView
    private val trailPillView: PillView

    init {
        // The container layout holds both ViewStubs, the gradient overlays and the lead and trail
        // pill views. The stubs stay uninflated until a bind needs them.
        View.inflate(context, R.layout.pill_recycler_container, this)
        leftGradient = findViewById(R.id.left_gradient)
        rightGradient = findViewById(R.id.right_gradient)
        singleRailViewStub = findViewById(R.id.pillRvContainer)
        multiRailViewStub = findViewById(R.id.multiRailFilterContainer)
        stickyRecyclerContainer = findViewById(R.id.sticky_recycler_container)
        leadPillView = stickyRecyclerContainer.findViewById(R.id.leadPillView)
        trailPillView = stickyRecyclerContainer.findViewById(R.id.trailPillView)
        // Clipping is turned off so pill elevation and shadows can draw outside this view's
        // bounds.
        clipChildren = false
        clipToPadding = false
    }

    // ============ DataBindable Implementation ============

    override fun setData(data: HorizontalPillRvData?) {
        // A null bind is ignored and leaves the previous data and views in place.
        data ?: return

        this.currentData = data

        // Multi-rail data takes precedence; the single rail is used only when it is absent.
        if (data.multiRailFilterData != null) {
            setDataForMultiRailFilters(data)
        } else {
            setDataForSingleRailFilters(data)
        }

        setupGradients(data)

        // Apply layout config and background
        data.layoutConfigData?.let {
            // Without a layout config the padding is reset to zero, so padding from an earlier
            // bind doesn't carry over to a recycled view.
            ViewUtils2.applyPadding(stickyRecyclerContainer, it.paddingStart, it.paddingTop, it.paddingEnd, it.paddingBottom)
        } ?: run {
            stickyRecyclerContainer.setPadding(0, 0, 0, 0)
        }

        // Falls back to the primary background token when backgroundColor is missing or can't be
        // parsed.
        ViewUtils2.parseColorData(context, data.backgroundColor)?.let { stickyRecyclerContainer.setBackgroundColor(it) }
            ?: stickyRecyclerContainer.setBackgroundColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))
    }

    // ============ Multi Rail Filters Methods ============

    private fun setDataForMultiRailFilters(data: HorizontalPillRvData) {
        // Inflates the multi-rail stub only once. The views are cached only if the inflated root
        // is a HorizontalScrollView.
        if (multiRailScrollView == null) {
            multiRailViewStub.inflate()?.let {
                (it as? HorizontalScrollView)?.also { scrollView ->
                    multiRailScrollView = scrollView
                    multiRailLinearLayout = scrollView.findViewById(R.id.multiRailLinearLayout)
                    primaryRailContainer = scrollView.findViewById(R.id.primaryFilterRailContainer)
                    secondaryRailContainer = scrollView.findViewById(R.id.secondaryFilterRailContainer)

                    // View.setOnScrollChangeListener exists only from API 23. Below that, the
                    // scroll position is not saved and no impressions are tracked while scrolling.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Saves scrollX into the bound data so a later rebind can restore it.
                        // Impressions are tracked for pills whose cumulative width fits within the
                        // right edge of the viewport, scrollX plus screen width.
                        multiRailScrollView?.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                            currentData?.multiRailFilterData?.scrollPositionX = scrollX
                            trackVisiblePills(scrollX + ViewUtils2.getScreenWidth(context))
                        }
                    }
                }
            }
        }

        // Gradient overlays are set to the taller two-row height here; the single rail sets its
        // own height.
        setGradientHeight(ViewUtils2.getDimensionPixelOffset(R.dimen.size_72, context))

        data.multiRailFilterData?.let { multiRailData ->
            multiRailScrollView?.isVisible = true
            // Only one layout is shown at a time; the single rail stays inflated but hidden.
            singleRailRecyclerView?.isVisible = false

            setDataForPrimaryRailFilters(data)
            setDataForSecondaryRailFilters(data)

            // Sends impressions for pills visible at scroll offset 0 right after binding, before
            // any scroll event.
            trackVisiblePills(ViewUtils2.getScreenWidth(context))

            // scrollToStart is a one-shot request: it is cleared after use, so later rebinds
            // restore scrollPositionX instead.
            if (multiRailData.scrollToStart) {
                multiRailScrollView?.scrollTo(0, 0)
                multiRailData.scrollToStart = false
            } else {
                multiRailScrollView?.scrollTo(multiRailData.scrollPositionX, 0)
            }
            return
        }

        // Reached only when the data has no multi-rail part.
        multiRailScrollView?.isGone = true
    }

    /**
     * Reuses existing PillViews and adjusts only the child count to match the list. With 5
     * children and 3 filters, indices 4 and 3 are removed. With 2 children and 4 filters, 2 are
     * added. A pill is rebound only when its data hash changes.
     */
    private fun setDataForPrimaryRailFilters(data: HorizontalPillRvData) {
        val currentCount = primaryRailContainer?.childCount ?: 0
        val primaryFilters = data.multiRailFilterData?.primaryRailFilters
        val items = primaryFilters?.size ?: 0
        var viewsToAdd = 0

        if (currentCount == 0) {
            viewsToAdd = items
        } else if (currentCount != items) {
            if (currentCount > items) {
                // Removes from the end downward so the indices still to be removed stay valid.
                for (i in currentCount - 1 downTo items) {
                    if (primaryRailContainer?.getChildAt(i) != null) {
                        primaryRailContainer?.removeViewAt(i)
                    }
                }
            } else {
                viewsToAdd = items - currentCount
            }
        }

        if (viewsToAdd > 0) {
            for (addNewViews in 0 until viewsToAdd) {
                primaryRailContainer?.let {
                    // New pills use wrap-content MarginLayoutParams so ViewUtils2.setMargins can
                    // set their end margin below.
                    val pillView = PillView(context)
                    pillView.setListener(listener)
                    pillView.layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    it.addView(pillView)
                }
            }
        }

        primaryFilters?.forEachIndexed { index, item ->
            (primaryRailContainer?.getChildAt(index) as? PillView)?.apply {
                val pillData = item as? PillRenderer.PillData
                val newHashCode = CommonsUiUtils.filterDataHashCode(pillData)
                // A pill is rebound when the hash differs or when its stored hash is -1. This
                // skips setData for unchanged filters on repeated binds.
                if (newHashCode != currentDataHashCode || currentDataHashCode == -1) {
                    pillData?.setShouldEnableClickTracking(true)
                    setData(pillData)
                }

                val horizontalMargin =
                    if (index < items) ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context)
                    else ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_femto, context)
                ViewUtils2.setMargins(this, null, null, horizontalMargin, null)
            }
        }
    }

    /**
     * Uses the same count reconciliation as the primary rail. Each secondary pill, however, is
     * rebound on every call, with flags set on the data before setData.
     */
    private fun setDataForSecondaryRailFilters(data: HorizontalPillRvData) {
        val currentCount = secondaryRailContainer?.childCount ?: 0
        val secondaryFilters = data.multiRailFilterData?.secondaryRailFilters
        val items = secondaryFilters?.size ?: 0
        var viewsToAdd = 0

        if (currentCount == 0) {
            viewsToAdd = items
        } else if (currentCount != items) {
            if (currentCount > items) {
                for (i in currentCount - 1 downTo items) {
                    if (secondaryRailContainer?.getChildAt(i) != null) {
                        secondaryRailContainer?.removeViewAt(i)
                    }
                }
            } else {
                viewsToAdd = items - currentCount
            }
        }

        if (viewsToAdd > 0) {
            for (addNewViews in 0 until viewsToAdd) {
                secondaryRailContainer?.let {
                    val pillView = PillView(context)
                    pillView.setListener(listener)
                    pillView.layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    it.addView(pillView)
                }
            }
        }

        secondaryFilters?.forEachIndexed { index, item ->
            (secondaryRailContainer?.getChildAt(index) as? PillView)?.let { view ->
                val previousIcon =
                    (view.currentData?.data as? FilterObject.FilterItem)?.prefixImage
                val pillData = item as? PillRenderer.PillData
                val currentIcon =
                    (pillData?.data as? FilterObject.FilterItem)?.prefixImage

                val isIconUpdated =
                    previousIcon?.url != currentIcon?.url ||
                        (if (AtomicContextHolder.communicator != null) false else null) != true

                // Both flags must be set before view.setData, which consumes the pill data.
                if (pillData != null) {
                    pillData.setShouldEnableClickTracking(true)
                    pillData.setShouldReApplyImageData(isIconUpdated)
                }
                view.setData(pillData)

                val horizontalMargin =
                    if (index < items) ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context)
                    else ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_femto, context)
                ViewUtils2.setMargins(view, null, null, horizontalMargin, null)
            }
        }
    }

    // ============ Single Rail Filters Methods ============

    private fun setDataForSingleRailFilters(data: HorizontalPillRvData) {
        // A ViewStub has no parent once it is inflated. Together with the null check, this keeps
        // inflate from being called a second time.
        if (singleRailRecyclerView == null && singleRailViewStub.parent != null) {
            singleRailViewStub.inflate()?.let {
                (it as? ZTouchInterceptRecyclerView)?.also {
                    singleRailRecyclerView = it
                }
            }
        }

        setGradientHeight(ViewUtils2.getDimensionPixelOffset(R.dimen.size_32, context))
        singleRailRecyclerView?.isVisible = true
        multiRailScrollView?.isGone = true

        if (adapter == null) {
            // The four renderers cover plain, toggle, animating and nested horizontal pill items.
            // All share this view's listener, captured when the adapter is created.
            adapter = UniversalAdapter(
                mutableListOf(
                    PillRenderer(listener),
                    TogglePillRenderer(listener),
                    AnimatingPillRenderer(listener),
                    HorizontalPillVR(listener, null)
                )
            ).apply {
                diffCallback = PillDiffCallback()
            }
        }

        // setUpRv runs only while the RecyclerView has no adapter, so on the first bind. That
        // keeps the item decoration and scroll listener from being added again on later binds.
        if (singleRailRecyclerView?.adapter == null) {
            setUpRv(data)
        }

        singleRailRecyclerView?.adapter = adapter

        // Items and filter buttons are pushed only when the data hash changes. Rebinding equal
        // data leaves the list and its scroll state alone.
        data.takeIf { it.hashCode() != previousHashCode }?.let {
            previousHashCode = it.hashCode()
            adapter?.addItems(it.horizontalListItems)
            bindFilterButton(
                filterButtonState = it.leadFilterButtonState,
                view = leadPillView,
                listener = listener,
                isLead = true,
                elevation = it.addElevation
            )
            bindFilterButton(
                filterButtonState = it.trailFilterButtonState,
                view = trailPillView,
                listener = listener,
                isLead = false,
                elevation = it.addElevation
            )
        }

        singleRailRecyclerView?.let { recyclerView ->
            ViewUtils2.afterLayout(recyclerView) {
                if (data.shouldCenterAlign == true) {
                    recyclerView.scrollToPosition(START_INDEX)
                }
            }
        }

        // Fails fast when the communicator has not been initialised
        com.google.gson.internal.c.communicator
    }

    // ============ Helper Methods ============

    private fun setupGradients(data: HorizontalPillRvData?) {
        // Both overlays start at the primary background color and fade to transparent toward the
        // middle, so pills seem to fade out at each edge.
        data ?: return

        val showGradient = data.shouldShowGradient == true
        if (showGradient) {
            rightGradient.apply {
                background = GradientDrawable(
                    GradientDrawable.Orientation.RIGHT_LEFT,
                    intArrayOf(
                        ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY),
                        ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
                    )
                )
            }

            leftGradient.apply {
                background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY),
                        ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
                    )
                )
            }

            leftGradient.isVisible = true
            rightGradient.isVisible = true
        } else {
            leftGradient.isGone = true
            rightGradient.isGone = true
        }
    }

    private fun setGradientHeight(height: Int) {
        // Layout params are changed in place and then assigned back, so the view is asked to lay
        // out again at the new height.
        leftGradient.layoutParams = leftGradient.layoutParams.apply {
            this.height = height
        }
        rightGradient.layoutParams = rightGradient.layoutParams.apply {
            this.height = height
        }
    }

    /**
     * Runs once per RecyclerView and fixes its size, spacing, tooltip listener and horizontal
     * layout manager.
     */
    private fun setUpRv(data: HorizontalPillRvData?) {
        singleRailRecyclerView?.apply {
            val params = layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // A center-aligned rail wraps its content and is centered horizontally in its parent;
            // otherwise it fills the width.
            if (data?.shouldCenterAlign == true) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                ViewUtils2.setLayoutGravity(this, Gravity.CENTER_HORIZONTAL)
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            layoutParams = params

            // Item gaps come from the base and macro spacing dimensions; the lambda applies the
            // spacing to every item.
            val unevenSpacing = UnevenSpacingProvider(
                AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base),
                AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro)
            ) { true }
            addItemDecoration(ItemDecorationWrapper(unevenSpacing))
            addOnScrollListener(tooltipScrollListener)

            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    /** Scrolls the single rail to the data's scroll_to_position, as a scroll payload does. */
    fun handleScrollToPosition(position: Int) =
        onHorizontalPayload(HorizontalListVR.HorizontalVRPayload.ScrollToPositionPayload(position))

    /**
     * Handled only for the single rail; while multi-rail data is bound, the payload is ignored.
     */
    fun onHorizontalPayload(payload: HorizontalListVR.HorizontalVRPayload.ScrollToPositionPayload) {
        if (currentData?.multiRailFilterData == null) {
            singleRailRecyclerView?.let { recyclerView ->
                ViewUtils2.postOnView(recyclerView) {
                    if (payload.position < (recyclerView.adapter?.itemCount ?: 0)) {
                        recyclerView.layoutManager?.startSmoothScroll(
                            object : LinearSmoothScroller(recyclerView.context) {
                                init {
                                    targetPosition = payload.position
                                }

                                // SNAP_TO_START scrolls the target pill's leading edge to the
                                // rail's start rather than just into view.
                                override fun getHorizontalSnapPreference() = SNAP_TO_START
                            }
                        )
                    }
                }
            }
        }
    }

    // ============ Filter Pill Methods ============

    fun bindFilterButton(
        filterButtonState: FilterObject.FilterButtonState?,
        view: PillView?,
        listener: PillView.PillListener?,
        isLead: Boolean,
        elevation: Int
    ) {
        // With no state, the filter button is hidden; with a state, it is shown with one rounded
        // side.
        view ?: return
        if (filterButtonState != null) {
            view.setData(PillRenderer.PillData(filterButtonState))
            val cornerRadius = view.defaultCornerRadius
            // The radii run in pairs: top-left, top-right, bottom-right, bottom-left. The lead
            // button rounds only its right corners, and the trail button only its left ones.
            val cornerRadii =
                if (isLead) floatArrayOf(
                    0f, 0f, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, 0f, 0f
                )
                else floatArrayOf(
                    cornerRadius, cornerRadius, 0f, 0f, 0f,
                    0f, cornerRadius, cornerRadius
                )
            view.setPillListener(listener)
            // The pill's own corner radius, background and stroke are cleared, so only the rounded
            // background set below is drawn.
            view.setCornerRadius(0)
            view.pillButton.background = null
            view.pillButton.setStrokeColor(null)
            // The elevation is applied to this whole container, not to the individual button.
            applyElevation(
                this,
                elevation,
                ContextCompat.getColor(context, R.color.sushi_grey_700),
                ContextCompat.getColor(context, R.color.sushi_grey_700)
            )

            val bgColor = ViewUtils2.parseColorData(
                view.context,
                filterButtonState.bgColor
            ) ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

            val borderColor = ViewUtils2.parseColorData(
                view.context,
                filterButtonState.borderColor
            )
                ?: SushiColor.getColor(
                    context,
                    R.color.sushi_grey_200
                )

            ViewUtils2.setRoundedBackground(
                view,
                bgColor,
                cornerRadii,
                borderColor,
                AtomicContextHolder.getDimenSize(R.dimen.dimen_point_seven),
                null,
                null
            )
            view.isVisible = true
            // measuredWidth is known only after layout, hence the post. For an 80px-wide lead
            // button, marginStart is looseSpacing and marginEnd is 40 plus macro spacing; the
            // trail button mirrors this.
            view.post {
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    val innerMargin = (view.measuredWidth / 2) +
                        ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context)
                    params.marginStart = if (isLead) looseSpacing else innerMargin
                    params.marginEnd = if (isLead) innerMargin else looseSpacing
                    view.layoutParams = params
                }
            }
        } else {
            view.isGone = true
        }
    }

    /**
     * Sends impressions in the background on the IO dispatcher. Its exception handler drops any
     * failure without reporting it.
     */
    fun trackFilterPillImpressionEvent(pillDataList: List<PillRenderer.PillData?>) {
        if (pillDataList.isEmpty()) return

        // Each tracking entry's commonPayload is parsed into a map and gets row and column indexes
        // added to its metadata. It is then serialized back to JSON before the view event is sent.
        ExecutorDispatchers.scope.launch(CoroutineExceptionHandler { _, _ -> } + Dispatchers.IO) {
            pillDataList.forEach { pillData ->
                pillData?.trackingDataList?.forEach { trackingData ->
                    val actionJsonObject = HashMap<Any?, Any?>(ActionResolver.jsonToMap(trackingData.commonPayload))
                    // Metadata may arrive as a parsed map or as a JSON string; both become a
                    // mutable map.
                    val metadataMap: MutableMap<Any?, Any?> = (actionJsonObject["metadata"] as? Map<*, *>)?.toMutableMap()
                        ?: ActionResolver.jsonToMap(actionJsonObject["metadata"]?.toString())

                    // When positional info is null, the safe call yields null, and toString stores
                    // the text "null".
                    metadataMap["row_index"] = pillData.pillDataPositionalInfo?.rowIndex.toString()
                    metadataMap["column_index"] = pillData.pillDataPositionalInfo?.columnIndex.toString()
                    com.google.gson.internal.c.communicator
                    // Metadata is written back as a JSON string, then the whole payload is
                    // serialized again.
                    actionJsonObject["metadata"] = BaseGsonParser.toJson(metadataMap, "Edition")
                    com.google.gson.internal.c.communicator
                    trackingData.commonPayload = BaseGsonParser.toJson(actionJsonObject, "Edition")
                }

                // The pill is marked tracked even if no tracking provider is available.
                pillData?.isTracked = true
                val trackingProvider = if (AtomicContextHolder.communicator != null) {
                    AtomicInitConfig.instance
                } else {
                    null
                }
                trackingProvider?.trackView(pillData)
            }
        }
    }

    /**
     * Adds each pill's stored width to a running total and treats the pill as visible while the
     * total is within itemWidthCalculator. With widths 100, 120 and 90 and a limit of 300, the
     * totals are 100, 220 and 310, so indexes 0 and 1 are visible. A missing width counts as 0.
     */
    fun trackVisiblePills(itemWidthCalculator: Int) {
        var xWidthCalculator = 0
        val visibleFilters = mutableListOf<Int>()

        currentData?.multiRailFilterData?.primaryRailFilters?.forEachIndexed { index, _ ->
            xWidthCalculator += (currentData?.multiRailFilterData?.primaryRailWidth?.let {
                ViewUtils3.getListItemOrNull(index, it)
            } ?: 0)
            if (xWidthCalculator <= itemWidthCalculator) {
                visibleFilters.add(index)
            }
        }

        val untrackedPrimaryPills = ArrayList<PillRenderer.PillData?>()
        visibleFilters.map { index ->
            val pillData = currentData?.multiRailFilterData?.primaryRailFilters?.let {
                ViewUtils3.getListItemOrNull(index, it)
            } as? PillRenderer.PillData
            // Only pills not yet tracked are marked and sent, so scrolling repeatedly never
            // repeats an impression. A null entry is added as well, and the tracker skips it.
            if (pillData == null || !pillData.isTracked) {
                pillData?.isTracked = true
                untrackedPrimaryPills.add(pillData)
            }
        }
        trackFilterPillImpressionEvent(untrackedPrimaryPills)

        // The running total is reset because the secondary row is measured from its own start.
        xWidthCalculator = 0

        val visibleSecondaryFilters = mutableListOf<Int>()
        currentData?.multiRailFilterData?.secondaryRailFilters?.forEachIndexed { index, _ ->
            xWidthCalculator += (currentData?.multiRailFilterData?.secondaryRailWidth?.let {
                ViewUtils3.getListItemOrNull(index, it)
            } ?: 0)
            if (xWidthCalculator <= itemWidthCalculator) {
                visibleSecondaryFilters.add(index)
            }
        }

        val untrackedSecondaryPills = ArrayList<PillRenderer.PillData?>()
        visibleSecondaryFilters.map { index ->
            val pillData = currentData?.multiRailFilterData?.secondaryRailFilters?.let {
                ViewUtils3.getListItemOrNull(index, it)
            } as? PillRenderer.PillData
            if (pillData == null || !pillData.isTracked) {
                pillData?.isTracked = true
                untrackedSecondaryPills.add(pillData)
            }
        }
        trackFilterPillImpressionEvent(untrackedSecondaryPills)
    }

    companion object {
        /**
         * The position a center-aligned single rail scrolls back to after layout.
         */
        const val START_INDEX = 0
    }
}
