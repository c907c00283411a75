/*
 * Customizes the inherited dining search listing into a dark page, using night background colors
 * throughout. The recycler gets four item decorations, each looking up the adapter item at a
 * position. Items that declare a background color, border or gradient are spaced, rounded,
 * outlined or tinted from that data. Loading, error and result callbacks toggle swipe-to-refresh
 * and reset the location header. The search bar data and search bar container data that the view
 * model emits are restyled here, and the container is recolored as the header collapses.
 * Visibility changes switch the status bar between its dark and default configs and move lifecycle
 * animations between RESUMED and STARTED.
 */
package com.zomato.dining.zomatoLive

import android.graphics.PathEffect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.tabbed.goldtoggle.GoldToggleHandler
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.commons.DiningTabDataProvider
import com.zomato.dining.home.DiningHomeLoadMoreViewHolder
import com.zomato.dining.search.data.SearchBarContainerData
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.kits.zcommonscore.base.data.NavigationBarConfig
import com.zomato.lifecycle.observeWithOwner
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.SnippetDecorationData
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.ShadowConfigData
import com.zomato.ui.lib.data.shimmers.ShimmerSnippetV2ResCardType11
import com.zomato.ui.lib.organisms.snippets.helper.BorderDecoration
import com.zomato.ui.lib.organisms.snippets.helper.GradientDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoUtils
import com.zomato.ui.lib.utils.CurrentStatusBar
import ticketnew.android.ui.R

/**
 * Most overrides call super first and then adjust colors, visibility or observers, so the
 * inherited setup still runs before these changes.
 */
class ZomatoLiveHomeFragment : DiningSearchV14Fragment() {

    /**
     * Companion object for the [ZomatoLiveHomeFragment] class.
     */
    companion object {}

    /**
     * Looked up in initLocationViews; onOffsetChanged and setSearchBarData recolor and pad it.
     */
    var searchContainer: FrameLayout? = null

    /**
     * Found through findCallback in initLocationViews; null when no host provides dining tab data.
     */
    private var tabProvider: DiningTabDataProvider? = null

    /**
     * Cached from tabProvider in initLocationViews; getLeftActionText reads it, so before that
     * call it is false and the back icon is returned.
     */
    private var hasTabProvider: Boolean = false

    /**
     * [SearchBarContainerData] the search bar container data.
     */
    var searchBarContainerData: SearchBarContainerData? = null

    /**
     * This reads the context while the fragment is being constructed, before it is attached. It
     * keeps whatever value it gets until setCurrentBgColor replaces it.
     */
    private var statusBarColor = ResourceUtils.getColorFromContext(context, R.color.sushi_black)

    /** Whether this page applies its own dark status bar; off until the host turns it on. */
    var isStatusBarThemeEnabled: Boolean = false

    /**
     * The four decorations are added in this order, and RecyclerView draws its decorations in the
     * order they were added, so border and gradient drawing follows the spacing decorations.
     */
    override fun setupRecyclerDecorations() {
        recyclerContainer?.addItemDecoration(
            ItemDecorationWrapper(
                ConfigurableSpacingProvider(
                    spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                    adapter = adapter,
                )
            )
        )
        // Spacing and background here only apply to items that implement BgColorHolder with a
        // non-null bgColor; every other item gets zero margins and no background.
        recyclerContainer?.addItemDecoration(
            SnippetSpacingDecoration(
                object : SnippetSpacingDecoration.Provider {
                    override fun getGradientColorData(position: Int): GradientColorHolder? = null
                    // The margins inset a colored item from the list edges and from the item above
                    // it, so its background reads as a separate card.
                    override fun getSpacingConfig(): SnippetSpacingDecoration.SpacingConfig = object : SnippetSpacingDecoration.SpacingConfig {
                    override fun getBottomMargin(position: Int): Int? = null

                    // Example: an item with a bgColor gets sushi_spacing_base on the left, while
                    // an item with no bgColor, or one that is not a BgColorHolder, gets 0.
                    override fun getLeftMargin(position: Int): Int? {
                        val item = adapter.getItem(position)
                        return if ((item as? BgColorHolder)?.bgColor != null) {
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                        } else {
                            0
                        }
                    }

                    override fun getRightMargin(position: Int): Int? {
                        val item = adapter.getItem(position)
                        return if ((item as? BgColorHolder)?.bgColor != null) {
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                        } else {
                            0
                        }
                    }

                    // Uses dimen_16 rather than sushi_spacing_base, so the gap above a colored
                    // card differs from its side insets.
                    override fun getTopMargin(position: Int): Int? {
                        val item = adapter.getItem(position)
                        return if ((item as? BgColorHolder)?.bgColor != null) {
                            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                        } else {
                            0
                        }
                    }
                }
                    // Corner radii come from HighlightDataHolder items, and getListItemOrNull lets
                    // an out-of-range position yield null, which means no radius.
                    override fun getTopRadius(position: Int): Float? = (
                        ViewUtils3.getListItemOrNull(
                            position,
                            adapter.items
                        ) as? HighlightDataHolder
                        )
                        ?.topRadius
                    override fun shouldApplyDecoration(position: Int): Boolean? = null
                    override fun getIdentifier(position: Int): String? = null
                    override fun getBottomRadius(position: Int): Float? = (
                        ViewUtils3.getListItemOrNull(
                            position,
                            adapter.items
                        ) as? HighlightDataHolder
                        )
                        ?.bottomRadius
                    override fun getShadowConfigData(position: Int): ShadowConfigData? = null
                    override fun getStrokeColor(position: Int): Int? = null
                    override fun getDecorationData(position: Int): SnippetDecorationData? = null
                    // Returns null when the item has no bgColor or when the fragment has no
                    // context, so no background is painted for that position.
                    override fun getBgColor(position: Int): Int? {
                        val item = ViewUtils3.getListItemOrNull(position, adapter.items)
                        val bgColor = (item as? BgColorHolder)
                            ?.bgColor
                            ?: return null
                        return context?.let { ViewUtils2.getColorFromData(it, bgColor) }
                    }

                    override fun getCornerRadiusData(position: Int): CornerRadiusData? = null
                }
            )
        )

        /**
         * Handles border decoration.
         */
        recyclerContainer?.addItemDecoration(
            BorderDecoration(
                object : BorderDecoration.Provider {
                    // The border width in the item data is in dp and is converted to pixels; items
                    // that are not BorderedData, or that have no border, get null.
                    override fun getBorderWidth(position: Int): Float? {
                        val item = adapter.getItem(position)
                        return (item as? BorderedData)?.border?.width?.let { ViewUtils2.dpToPixel(it).toFloat() }
                    }

                    // Fixed margins for every position: 12 on each side, 16 on top and 0 at the
                    // bottom, independent of the item.
                    override fun getMarginConfig(): BorderDecoration.MarginConfig = object : BorderDecoration.MarginConfig {
                        override fun getBottomMargin(position: Int): Int = 0
                        override fun getLeftMargin(position: Int): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                        override fun getRightMargin(position: Int): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                        override fun getTopMargin(position: Int): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                    }

                    override fun getBorderRadius(position: Int): Float? = (adapter.getItem(position) as? BorderedData)
                        ?.border
                        ?.radius
                        ?.let { ViewUtils2.dpToPixel(it).toFloat() }

                    override fun getDecorationData(position: Int): SnippetDecorationData? = null

                    override fun getBorderConfig(position: Int): Border.Config? = (adapter.getItem(position) as? BorderedData)
                        ?.border
                        ?.config

                    // Uses only the first entry of the border colors list; when it is absent or no
                    // color is resolved, transparent is used, so the method always returns a
                    // color.
                    override fun getBorderColor(position: Int): Int = ViewUtils2.getColorFromData(
                        requireContext(),
                        (adapter.getItem(position) as? BorderedData)
                            ?.border
                            ?.colors
                            ?.let { ViewUtils3.getListItemOrNull(0, it) as? ColorData }
                    )
                        ?: ResourceUtils.getColorFromContext(context, R.color.color_transparent)

                    // A list is returned only when there are at least two colors. Example: one
                    // color gives null, so only getBorderColor applies; three colors give up to
                    // three resolved ints, dropping any that fail to resolve.
                    override fun getBorderColors(position: Int): List<Int>? = (adapter.getItem(position) as? BorderedData)
                        ?.border
                        ?.colors
                        ?.takeIf { it.size > 1 }
                        ?.mapNotNull { ViewUtils2.resolveColor(requireContext(), it) }
                        ?.toList()

                    override fun getPathEffect(position: Int): PathEffect? = null
                }
            )
        )

        /**
         * Handles gradient decoration for the items that carry gradient colors.
         */
        recyclerContainer?.addItemDecoration(
            GradientDecoration(
                object : GradientDecoration.Provider {
                    // Only items that implement GradientColorHolder are painted; every other
                    // position yields null.
                    override fun getGradientColorData(position: Int): GradientColorHolder? = ViewUtils3.getListItemOrNull(
                        position,
                        adapter.items
                    ) as? GradientColorHolder
                }
            )
        )
    }

    /**
     * After super sets up the location views, the header and toolbar backgrounds are forced to the
     * night color. The tab provider is cached here, and video playback is limited to videos chosen
     * by VideoUtils.visibleVideoSelector.
     */
    override fun initLocationViews() {
        super.initLocationViews()
        searchContainer = view?.findViewById(R.id.searchContainer)
        defaultHeaderView?.setBackgroundColor(
            ResourceUtils.getColorFromContext(context, R.color.sushi_night_100)
        )
        defaultToolbarView?.setBackgroundColor(
            ResourceUtils.getColorFromContext(context, R.color.sushi_night_100)
        )
        tabProvider = findCallback(DiningTabDataProvider::class.java)
        hasTabProvider = tabProvider != null
        recyclerContainer?.setPlayerSelector(VideoUtils.visibleVideoSelector)
    }

    override fun initSwipeRefresh() {
        super.initSwipeRefresh()
        // Swipe-to-refresh starts enabled; handleRequestError disables it and
        // onSearchResultsLoaded enables it again.
        swipeRefreshLayout?.isEnabled = true
    }

    /**
     * Inside a tab host no left action is shown; as a standalone page the icon-font back glyph is
     * used.
     */
    override fun getLeftActionText(): String? =
        if (hasTabProvider) {
            null
        } else {
            ResourceUtils.getString(R.string.icon_font_back)
        }

    /**
     * Called after each loading state and after each request error, so the header returns to the
     * same layout whatever it showed before.
     */
    fun resetLocationHeader() {
        getLocationContainer()?.visibility = View.VISIBLE
        (topLocationSearchContainer?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            topLocationSearchContainer?.parent?.requestLayout()
        }
        // The inner location container is hidden while the outer location container stays visible,
        // and the left action is tinted white for the dark background.
        locationToolbar?.findViewById<View>(R.id.location_inner_container)?.visibility = View.GONE
        locationToolbar?.setLeftActionColor(
            ResourceUtils.getColorFromContext(context, R.color.sushi_white)
        )
    }

    /**
     * Does nothing until observeSearchBarData has received container data.
     */
    override fun onOffsetChanged(absRatio: Float) {
        val barContainer = searchBarContainerData ?: return

        // Below a ratio of 0.9 the expanded style is used, and at 0.9 or above the collapsed one.
        // Example: 0.5 uses expandedState, while 0.9 and 0.95 both use collapsedState.
        if (absRatio < 0.9f) {
            // The container and the search bar share one background color; when there is no
            // context or no color is resolved, sushi_night_100 is used.
            searchContainer?.setBackgroundColor(
                context?.let { ViewUtils2.getColorFromData(it, barContainer.expandedState?.bgColorData) }
                    ?: ResourceUtils.getColorFromContext(
                        context,
                        R.color.sushi_night_100
                    )
            )
            searchBar?.setBackgroundColor(
                context?.let { ViewUtils2.getColorFromData(it, barContainer.expandedState?.bgColorData) }
                    ?: ResourceUtils.getColorFromContext(
                        context,
                        R.color.sushi_night_100
                    )
            )
            // searchContainer is assigned in initLocationViews, and this call expects it to be
            // non-null by the time offsets are reported. A missing corner radius gives square
            // corners.
            ViewUtils2.applyCornerRadius(
                searchContainer!!,
                barContainer.expandedState?.cornerRadiusData?.let { ViewUtils2.dpToPixelFloat(it) } ?: 0f
            )
        } else {
            searchContainer?.setBackgroundColor(
                context?.let { ViewUtils2.getColorFromData(it, barContainer.collapsedState?.bgColorData) }
                    ?: ResourceUtils.getColorFromContext(
                        context,
                        R.color.sushi_night_100
                    )
            )
            searchBar?.setBackgroundColor(
                context?.let { ViewUtils2.getColorFromData(it, barContainer.collapsedState?.bgColorData) }
                    ?: ResourceUtils.getColorFromContext(
                        context,
                        R.color.sushi_night_100
                    )
            )
            ViewUtils2.applyCornerRadius(
                searchContainer!!,
                barContainer.collapsedState?.cornerRadiusData?.let { ViewUtils2.dpToPixelFloat(it) } ?: 0f
            )
        }
    }

    override fun getPageBackgroundColor(): Int {
        return ResourceUtils.getColorFromContext(context, R.color.sushi_night_100)
    }

    /**
     * Uses a themed lookup of the same color resource that getPageBackgroundColor reads directly.
     */
    override fun getShimmerBackgroundColor(): Int {
        return ThemeColorUtils.getThemedColor(context, R.color.sushi_night_100)
    }

    /**
     * Returns the color last stored by setCurrentBgColor, or the color read when the fragment was
     * constructed.
     */
    override fun getCurrentBgColor(): Int {
        return statusBarColor
    }

    override fun handleRequestError(errorMsg: String?) {
        // On a failed pull-to-refresh the billboard and search bar are reset before the shared
        // error handling runs.
        if (viewModel.requestType == RequestType.PULL_TO_REFRESH) {
            viewModel.resetBillboard()
            viewModel.resetSearchBar()
        }

        super.handleRequestError(errorMsg)
        // Disabled after super, so the base error handling cannot turn it back on;
        // onSearchResultsLoaded enables it again.
        swipeRefreshLayout?.isEnabled = false

        resetLocationHeader()
    }

    /**
     * Every request type ends with resetLocationHeader, including types handled by the empty else
     * branch.
     */
    override fun showLoadingState() {
        when (viewModel.requestType) {
            // A normal load clears both the sticky pill list and the main list before the overlay
            // is shown.
            RequestType.NORMAL -> {
                stickyPillView?.adapter?.clearData()
                adapter.clearData()
                nitroOverlay?.overlayType = 3
            }

            RequestType.FILTERS -> {
                // A null reloadDataBelowFilterRail is treated as false, which shows a load-more
                // shimmer instead of replacing rows.
                viewModel.currentFilterInfo?.reloadDataBelowFilterRail.let {
                    if (it ?: false) {
                        // Data below the first mixed pills rail is replaced with shimmers
                        val rvIndex = adapter.items.indexOfFirst { universalRvData ->
                            universalRvData is HorizontalListData && universalRvData.listType == "MIXED_PILLS"
                        } + 1

                        // Example: with 10 items and the MIXED_PILLS rail at index 2, rvIndex is 3
                        // and removedCount is 7. After 4 shimmers are appended there are 7 items,
                        // so the insert range is 4 starting at 3. With no rail, indexOfFirst
                        // returns -1 and rvIndex is 0, so every row is replaced.
                        try {
                            val objects = adapter.items
                            // Read before the list is changed, because itemCount afterwards
                            // reflects the appended shimmers.
                            val removedCount = adapter.itemCount - rvIndex
                            objects.removeAll(objects.subList(rvIndex, adapter.itemCount).toList())
                            objects.addAll(List(4) { ShimmerSnippetV2ResCardType11() })
                            // The removed rows and the appended shimmers are notified as separate
                            // ranges starting at rvIndex.
                            adapter.notifyItemRangeRemoved(rvIndex, removedCount)
                            adapter.notifyItemRangeInserted(rvIndex, adapter.itemCount - rvIndex)
                        } catch (e: Exception) {
                            // On any exception the list is left as it is and the load-more shimmer
                            // is shown instead.
                            if (co.touchlab.kermit.h_2.b != null) {
                                CrashLogger.logException(e)
                            }

                            adapter.updateLoadMoreState(
                                loadMoreRequestState = UniversalAdapter.LoadMoreRequestState.STARTED,
                                payload = DiningHomeLoadMoreViewHolder.PayloadLoadingView.SHIMMER(
                                    size = fallbackBgColor
                                ),
                            )
                        }
                    } else {
                        adapter.updateLoadMoreState(
                            loadMoreRequestState = UniversalAdapter.LoadMoreRequestState.STARTED,
                            payload = DiningHomeLoadMoreViewHolder.PayloadLoadingView.SHIMMER(
                                size = fallbackBgColor
                            ),
                        )
                    }
                }
            }

            // Load more shows a progress indicator, not a shimmer.
            RequestType.LOAD_MORE -> {
                adapter.updateLoadMoreState(
                    loadMoreRequestState = UniversalAdapter.LoadMoreRequestState.STARTED,
                    payload = DiningHomeLoadMoreViewHolder.PayloadLoadingView.PROGRESS(
                        size = fallbackBgColor
                    ),
                )
            }

            RequestType.PULL_TO_REFRESH -> nitroOverlay?.overlayType = 0

            // On a tab refresh the shimmer is tinted with the page background rather than
            // fallbackBgColor.
            RequestType.TAB_REFRESH -> {
                adapter.updateLoadMoreState(
                    loadMoreRequestState = UniversalAdapter.LoadMoreRequestState.STARTED,
                    payload = DiningHomeLoadMoreViewHolder.PayloadLoadingView.SHIMMER(
                        size = getPageBackgroundColor()
                    ),
                )
            }

            else -> {}
        }

        resetLocationHeader()
    }

    /**
     * Re-enables the swipe refresh that handleRequestError turns off.
     */
    override fun onSearchResultsLoaded(data: List<UniversalRvData>) {
        super.onSearchResultsLoaded(data)
        swipeRefreshLayout?.isEnabled = true
    }

    /**
     * The bookmark success observer is removed after super registers it, so this page ignores that
     * event. Moving the call before super would let the observer be registered again.
     */
    override fun observeLiveData() {
        super.observeLiveData()
        viewModel.triggerBookmarkSuccessActionLiveData.removeObservers(viewLifecycleOwner)
    }

    override fun getNavigationBarConfig(): NavigationBarConfig {
        return NavigationBarConfig.NIGHT
    }

    /**
     * The cached container data drives onOffsetChanged, which returns early until the first
     * emission arrives.
     */
    override fun observeSearchBarData() {
        super.observeSearchBarData()
        viewModel.searchBarContainerData.observeWithOwner(viewLifecycleOwner) {
            searchBarContainerData = it
        }
    }

    /**
     * Skips the inherited header refresh while the fragment is not attached to its host.
     */
    override fun refreshStickyHeader(scrolledY: Int, isTrackingEnabled: Boolean) {
        if (!isAdded) return

        super.refreshStickyHeader(scrolledY, isTrackingEnabled)
    }

    /**
     * The passed status bar is ignored, and styling goes through applyStatusBarTheme, which is
     * gated by isStatusBarThemeEnabled.
     */
    override fun updateStatusBarStyle(statusBar: CurrentStatusBar) {
        applyStatusBarTheme()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // On becoming visible, the gold toggle is refreshed and the dark status bar is applied.
        // Animations resume only after the recycler has been laid out, so they start on the
        // measured rows.
        if (isVisibleToUser) {
            findCallback(GoldToggleHandler::class.java)?.refreshGoldToggle()

            applyStatusBarTheme()

            recyclerContainer?.let {
                ViewUtils2.runOnLayout(it) {
                    updateLifecycleAnimations(Lifecycle.State.RESUMED)
                }
            }
        } else {
            // When hidden, the default status bar config is applied even when
            // isStatusBarThemeEnabled is false, and animations drop to STARTED.
            findCallback(StatusBarStyler::class.java)
                ?.applyThemedStatusBarConfig(StatusBarConfig.DEFAULT_CONFIG, activity)
            updateLifecycleAnimations(Lifecycle.State.STARTED)
        }
    }

    override fun applyStatusBarTheme() {
        // Returns without styling unless the host has turned the theme on; otherwise a
        // StatusBarStyler callback, if one is found, applies the dark config.
        if (!isStatusBarThemeEnabled) return
        findCallback(StatusBarStyler::class.java)
            ?.applyThemedStatusBarConfig(StatusBarConfig.DARK_CONFIG, activity)
    }

    /**
     * super always runs first; restyling is skipped only when data is null.
     */
    override fun setSearchBarData(data: SearchBarData?) {
        super.setSearchBarData(data)
        data ?: return

        // Background and border both come from data.bgColor, so the border matches the fill. The
        // corner radius and border width are passed as dimension resource ids.
        searchBar?.let { bar ->

            VSearchBar.applyStyle(
                edittextContainer = bar,
                backgroundColor = context?.let { ViewUtils2.getColorFromData(it, data.bgColor) },
                borderColor = context?.let { ViewUtils2.getColorFromData(it, data.bgColor) },
                cornerRadius = R.dimen.sushi_spacing_base,
                borderWidth = R.dimen.sushi_spacing_nano,
            )
        }

        // Only the bottom padding changes, to sushi_spacing_macro; start, top and end keep their
        // current values, or 0 when the container is missing.
        searchContainer?.setPadding(
            searchContainer?.paddingStart ?: 0,
            searchContainer?.paddingTop ?: 0,
            searchContainer?.paddingEnd ?: 0,
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
        )
        // The mic separator takes the search bar color, falling back to sushi_grey_500 when no
        // context or color is available.
        searchBar?.setMicSeparatorColor(
            context?.let { ViewUtils2.getColorFromData(it, data.bgColor) }
                ?: ResourceUtils.getColorFromContext(context, R.color.sushi_grey_500)
        )
    }

    /**
     * Stored for getCurrentBgColor, which returns it as this page's current background color.
     */
    override fun setCurrentBgColor(color: Int) {
        this.statusBarColor = color
    }
}
