/*
 * Shows a horizontal strip of tabs with an optional overlay container at the right end, and keeps
 * exactly one tab selected. setData loads the items into the shared adapter, sets up the overlay,
 * finds the selected item and rebuilds the divider decoration. syncSelectedTab then calls
 * selectTab, which scrolls the strip and updates the selection. Tab taps come back through
 * TabClickListener into selectTab, and results are reported to the Type8Interaction. The overlay
 * can slide in once from the screen edge; completion is recorded in the data's isAnimatedOnce flag
 * so it does not play again on rebind.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.touchlab.kermit.KermitLogger
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.OverlayContainerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererListener
import com.zomato.ui.lib.organisms.snippets.tabsnippet.TabSnippetDividerDecoration
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import ticketnew.android.ui.R

class ZTabSnippetType8 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: Type8Interaction? = null,
    hlLoadMoreProvider: ViewRendererListener<HorizontalListData>? = null,
) : ConstraintLayout(context, attrs), DataBindable<TabSnippetType8Data>, ViewRenderer {
    /**
     * Holds the data last given to setData. selectTab reads and changes the isSelected flags of
     * its items in place.
     */
    var currentData: BaseTabSnippet? = null

    var recyclerView: ZTouchInterceptRecyclerView?
    var rightOverlayText: StaticTextView?
    var rightOverlaySuffixIcon: StaticIconView?
    var rightOverlayContainer: View?
    private val separator: View?
    private var dividerDecoration: TabSnippetDividerDecoration? = null

    /**
     * Created lazily on first use. The init block's span config provider and its adapter
     * assignment both go through this property, so one instance backs the RecyclerView.
     */
    val adapter by lazy {
        UniversalAdapter(
            listOf(TabSnippetType8View.SnippetTab8ViewRenderer(
                TabClickListener(this),
            )),
        )
    }

    /**
     * Used as the spacing between tabs and also subtracted from the centring offset in selectTab.
     */
    val dimen10 = context.resources.getDimensionPixelSize(R.dimen.dimen_10)

    /**
     * Fallback tab width for the centring offset when neither the item nor the first child gives
     * one.
     */
    val dimen100 = context.resources.getDimensionPixelSize(R.dimen.size_100)

    /**
     * Index into currentData.items of the selected tab, with -1 meaning none. selectTab compares
     * it with the new index to decide whether anything changed.
     */
    var currentSelectedIdx: Int = -1

    /**
     * Null when there is no data or no items, and -1 when no item has the CAMPAIGN view type.
     */
    var campaignTabIndex: Int? = null

    var horizontalLoadMoreProvider: ViewRendererListener<HorizontalListData>?
        get() = null
        set(value) {
        }

    init {
        // Gives dimen10 of spacing between items and no extra spacing at the strip's edges.
        val decoration =
            ItemDecorationWrapper(
                BaseSpacingConfigurationProvider(
                    spacingProvider = { _ -> dimen10 },
                    edgeSpacingFunction = { _ -> 0 },
                ),
            )

        inflate(context, R.layout.layout_tab_snippet_type_8, this)
        recyclerView = findViewById(R.id.recyclerView)
        rightOverlayText = findViewById(R.id.rightOverlayText)
        rightOverlaySuffixIcon = findViewById(R.id.rightOverlayIconView)
        rightOverlayContainer = findViewById(R.id.right_overlay_container)
        separator = findViewById(R.id.separator)

        // The scroll listener gets this snippet so it can reach its state while the strip scrolls.
        recyclerView?.addOnScrollListener(TabSnippetType8ScrollListener(this))

        recyclerView?.run {
            // Orientation 0 matches RecyclerView's horizontal constant. The provider gives the
            // layout manager the adapter item for each position.
            layoutManager =
                TabSnippetType8LayoutManager(
                    context,
                    orientation = 0,
                    spanLayoutConfigProvider =
                        object : SpanLayoutConfigGridLayoutManager.SpanLayoutConfigProvider {
                            override fun getItem(position: Int): Any? = this@ZTabSnippetType8.adapter.getItem(position)
                        },
                )
            adapter = this@ZTabSnippetType8.adapter
            addItemDecoration(decoration)
        }
    }

    /**
     * Restores a saved scroll position from the data when the view is attached again, so the strip
     * reopens where it was left.
     */
    override fun onAttachToWindow() {
        (currentData as? TabSnippetType8Data)?.scrollData?.scrollState?.let {
            recyclerView?.layoutManager?.onRestoreInstanceState(it)
        }
    }

    override fun onDetachFromWindow() {
        rightOverlayContainer?.clearAnimation()
        recyclerView?.clearAnimation()
    }

    /**
     * Lets several snippets share one pool of recycled tab views.
     */
    fun setRecyclerViewPool(pool: RecyclerView.RecycledViewPool?) {
        recyclerView?.setRecycledViewPool(pool)
    }

    /**
     * The order matters here. Items must be in the adapter before syncSelectedTab runs, because it
     * looks up the selected tab in adapter.items.
     */
    override fun setData(data: TabSnippetType8Data?) {
        currentData = data
        campaignTabIndex = data?.items?.indexOfFirst { it.viewType == TabSnippetViewType.CAMPAIGN }
        adapter.loadMoreRequestState = data?.lastRequestLoadMoreRequestState
        adapter.clearItems()
        adapter.addAll(data?.items ?: listOf())
        setRightOverlayData(data?.overlayContainerData)

        // Set before syncSelectedTab, so selectTab finds that previous and new indexes are equal.
        // It then only restores or adjusts scroll and returns before any selection callbacks fire.
        currentSelectedIdx = currentData?.items?.indexOfFirst { it.isSelected == true } ?: -1
        syncSelectedTab()

        // Runs on every setData; the previous TabSnippetDividerDecoration is removed first,
        // so only one stays attached.
        dividerDecoration?.let { recyclerView?.removeItemDecoration(it) }
        dividerDecoration =
            TabSnippetDividerDecoration(
                consumeTopBorder =
                    ViewUtils.resToPixel(
                        R.dimen.dimen_point_five,
                        context,
                    ),
                // Only bottom borders unless the campaign tab is known to be absent
                onlyTabBottomBorders = campaignTabIndex != -1,
                folderTabBottomBorderColor =
                    ViewUtils.getColorFromToken(
                        context,
                        ColorToken.COLOR_BORDER_INTENSE,
                    ),
                itemCount = currentData?.items?.size ?: 0,
                spliceDividerIndexes = listOfNotNull(campaignTabIndex),
            )
        dividerDecoration?.let { recyclerView?.addItemDecoration(it) }
    }

    /**
     * Finds the first item with isSelected true. It selects the adapter item at that index only if
     * it is a TabSnippetItemDataType8. With no selected item the index is -1, the lookup gives
     * null, and nothing happens.
     */
    fun syncSelectedTab() {
        val currentSelectedTab =
            ListUtils.getOrNull(
                currentData
                    ?.items
                    ?.indexOfFirst { it.isSelected == true } ?: -1,
                adapter.items,
            ) as? TabSnippetItemDataType8
        if (currentSelectedTab != null) {
            selectTab(currentSelectedTab)
        }
    }

    private fun setRightOverlayData(overlayContainerData: OverlayContainerData?) {
        // With no overlay data, the overlay container is hidden; its listeners and padding stay
        // as they were.
        if (overlayContainerData == null) {
            rightOverlayContainer?.visibility = View.GONE
            return
        }
        rightOverlayContainer?.visibility = View.VISIBLE
        StaticViewUtils.setTextData(
            rightOverlayText,
            ZTextData.createFromTextData(
                30,
                overlayContainerData.titleData,
                colorToken = R.attr.color_text_primary,
            ),
        )
        rightOverlaySuffixIcon?.let {
            StaticViewUtils.bindIcon(
                it,
                overlayContainerData.rightIconData,
                ViewUtils.getColorFromToken(
                    context,
                    ColorToken.COLOR_ICON_SECONDARY,
                ),
                ViewUtils.resToPixel(
                    R.dimen.text_size_16,
                    context,
                ),
            )
        }

        // Builds the background from the gradient, if any. The left border config is used for the
        // first and fourth corner values and the right config for the second and third. The radius
        // comes from the border in dp, or sushi_spacing_base if absent.
        rightOverlayContainer?.background =
            overlayContainerData.bgGradient?.getLinearGradientColorDrawable(context)?.apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadii =
                    ViewUtils.cornerRadiusArray(
                        CornerRadiusData(
                            overlayContainerData.border?.config?.left,
                            overlayContainerData.border?.config?.right,
                            overlayContainerData.border?.config?.right,
                            overlayContainerData.border?.config?.left,
                        ),
                        overlayContainerData.border
                            ?.radius
                            ?.let { ViewUtils.dpToPx(it).toFloat() }
                            ?: resources.getDimension(R.dimen.sushi_spacing_base),
                    )

                // Border width is converted from dp when given, otherwise sushi_spacing_pico is
                // used.
                val strokeWidth =
                    (overlayContainerData.border?.width?.let { ViewUtils.dpToPx(it) }
                        ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico))

                // Uses the first border colour when one resolves, otherwise the moderate border
                // colour token.
                val strokeColor =
                    context?.let { context ->
                        ViewUtils
                            .getColorFromData(
                                context,
                                overlayContainerData.border
                                    ?.colors
                                    ?.let { ListUtils.getOrNull(0, it) },
                            )
                    } ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE)

                setStroke(strokeWidth, strokeColor)
            }

        rightOverlayContainer?.let {
            // The click sends the overlay's clickAction to the interaction with no end container
            // data.
            ViewUtils.setClickListener(
                { interaction?.onEndContainerClicked(overlayContainerData.clickAction, null) },
                it,
                overlayContainerData,
            )
        }
        rightOverlayContainer?.let {
            ViewUtils.setPadding(
                it,
                ViewUtils.resToPixel(R.dimen.sushi_spacing_nano, context),
                null,
                null,
            )
        }

        // Animates only when the data asks for it and has not finished the animation before. A
        // rebind after the slide-in therefore places the overlay directly.
        val shouldAnimate =
            (currentData as? TabSnippetType8Data)?.shouldAnimateSnippet == true && (currentData as? TabSnippetType8Data)?.isAnimatedOnce != true
        // Initial state check and setting
        if (!shouldAnimate) {
            // The end padding keeps the last tabs from sitting under the overlay once it is in
            // place.
            trackOverlayOnce(overlayContainerData)
            rightOverlayContainer?.translationX = 0f
            recyclerView?.let { ViewUtils.setPaddingRes(it, end = R.dimen.size_60) }
            return
        }

        // Starts fully off screen to the right, so the overlay is hidden during the 600 ms delay
        // before the slide.
        rightOverlayContainer?.translationX = ViewUtils.getScreenWidth().toFloat()

        // Moves translationX from screen width to 0 over 1000 ms. For a 1080 px screen the overlay
        // starts 1080 px right and ends in its laid-out spot.
        val animator = ValueAnimator.ofFloat(ViewUtils.getScreenWidth().toFloat(), 0f).setDuration(1000L)
        animator?.startDelay = 600L
        animator?.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Float
            rightOverlayContainer?.translationX = animatedValue
        }
        animator?.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Only a completed run adds the recycler end padding and sets isAnimatedOnce. A
                // cancel just tracks and snaps the overlay into place.
                override fun onAnimationEnd(animation: Animator) {
                    trackOverlayOnce(overlayContainerData)

                    // Final state check and setting
                    rightOverlayContainer?.translationX = 0f
                    recyclerView?.let { ViewUtils.setPaddingRes(it, end = R.dimen.size_60) }
                    (currentData as? TabSnippetType8Data)?.isAnimatedOnce = true
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            },
        )
        animator?.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                // Tracking happens here too, so the impression is still recorded when the slide is
                // cancelled. trackOverlayOnce keeps that from counting twice.
                override fun onAnimationCancel(p0: Animator) {
                    trackOverlayOnce(overlayContainerData)
                    rightOverlayContainer?.translationX = 0f
                }

                override fun onAnimationRepeat(p0: Animator) {}
            },
        )
        animator?.start()
    }

    /**
     * Nothing happens when there is no current data. The new index is matched by id. An item that
     * is null or not found gives -1, which clears the selection without selecting another tab.
     */
    fun selectTab(item: TabSnippetItemDataType8?) {
        currentData?.let { data ->
            val previousSelectedIdx = currentSelectedIdx
            val list = data.items
            currentSelectedIdx = list?.indexOfFirst { it.id == item?.id } ?: -1

            // Restoring the saved scroll state only applies when the selection did not change
            val restoredScrollState =
                (currentData as? TabSnippetType8Data)
                    ?.scrollData
                    ?.scrollState
                    ?.takeIf { previousSelectedIdx == currentSelectedIdx }
                    ?.let { recyclerView?.layoutManager?.onRestoreInstanceState(it) } != null

            // Scrolls only when nothing was restored and the strip is idle, so an ongoing fling is
            // not interrupted. The first two tabs stay at the start. For a later tab with screen
            // width 1080, tabWidth 300 and dimen10 30, the offset is (1080 - 300) / 2 - 30 = 360,
            // which places the tab near the centre.
            if (!restoredScrollState && recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    if (currentSelectedIdx < 2) 0 else currentSelectedIdx,
                    if (currentSelectedIdx < 2) {
                        0
                    } else {
                        ((ViewUtils.getScreenWidth() - (item?.tabWidth ?: (recyclerView?.getChildAt(0)?.width ?: dimen100))) / 2) - dimen10
                    },
                )
            }

            // Returns before any notify calls or callbacks when the selection is unchanged, so
            // repeated selection of one tab stays quiet.
            if (previousSelectedIdx == currentSelectedIdx) return

            // The old tab is redrawn unselected and reported through onTabSnippetItemUnSelected
            // before the new one is marked.
            if (previousSelectedIdx != -1) {
                currentData?.items?.let { ListUtils.getOrNull(previousSelectedIdx, it) }?.let {
                    adapter.notifyItemChanged(previousSelectedIdx, TabSelectionPayload(false))
                    it.isSelected = false
                    interaction?.onTabSnippetItemUnSelected(data, it)
                }
            }

            // Clears any other item still flagged as selected, so at most one tab keeps isSelected
            // after this runs.
            currentData?.items?.forEachIndexed { index, baseTabSnippetItem ->
                if (baseTabSnippetItem.isSelected == true) {
                    adapter.notifyItemChanged(index, TabSelectionPayload(false))
                    baseTabSnippetItem.isSelected = false
                }
            }

            // The new tab is redrawn with a selected payload, and onTabSnippetItemClicked reports
            // the item that was passed in with its index.
            if (currentSelectedIdx != -1) {
                currentData?.items?.let { ListUtils.getOrNull(currentSelectedIdx, it) }?.let {
                    adapter.notifyItemChanged(currentSelectedIdx, TabSelectionPayload(true))
                    it.isSelected = true
                    interaction?.onTabSnippetItemClicked(data, item, currentSelectedIdx)
                }
            }
        }
    }

    private class TabClickListener(
        private val snippet: ZTabSnippetType8,
    ) : TabSnippetType8View.CampaignTabInteraction {
        /**
         * Gives haptic feedback on API 23 and above. A selectable tab clears the saved scroll
         * state so selectTab scrolls to it instead of restoring the old position. A non-selectable
         * tab is only reported as clicked, with an index found by equality; that index is -1 when
         * the item is not found and null when there are no items.
         */
        override fun onCampaignTabSelected(item: TabSnippetItemDataType8?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                snippet.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            }
            if (item?.isSelectable == true) {
                (snippet.currentData as? TabSnippetType8Data)?.scrollData?.scrollState = null
                snippet.selectTab(item)
            } else {
                snippet.currentData?.let { data ->
                    snippet.interaction?.let { interaction ->
                        val index = data.items?.indexOfFirst { it == item }
                        interaction.onTabSnippetItemClicked(
                            data,
                            item,
                            index,
                        )
                    }
                }
            }
        }

        /**
         * The campaign animation plays only when all three hold: the snippet has not animated
         * before, the interaction allows it, and the item has an expanded campaign state.
         */
        override fun isCampaignAnimationEnabled(item: TabSnippetItemDataType8?): Boolean {
            val data = snippet.currentData as? TabSnippetType8Data
            return data?.isAnimatedOnce != true &&
                (
                    snippet.interaction?.shouldAnimateCampaignTab(item) == true
                ) &&
                item
                    ?.campaignData
                    ?.states
                    ?.expandedState != null
        }

        /**
         * Passes the finish event on to the interaction; nothing happens when no interaction is
         * set.
         */
        override fun onCampaignTabAnimationFinished(item: TabSnippetItemDataType8?) {
            snippet.interaction?.let { interaction ->
                interaction.onCampaignTabAnimationFinished(item)
            }
        }

        /**
         * Passes the play count on unchanged, including null.
         */
        override fun updateCampaignTabLottieCount(maxPlayCount: Int?) {
            snippet.interaction?.let { interaction ->
                interaction.updateCampaignTabLottieCount(maxPlayCount)
            }
        }
    }

    /**
     * Callbacks the host gets for this snippet. By default the campaign tab may animate, and an
     * overlay click does nothing unless overridden.
     */
    interface Type8Interaction : TabSnippetInteraction {
        fun onCampaignTabAnimationFinished(item: TabSnippetItemDataType8?)

        fun updateCampaignTabLottieCount(maxPlayCount: Int?)

        fun onTab8ScrollStateChanged(
            tabSnippet: BaseTabSnippet?,
            scrollData: RecyclerViewScrollData?,
        )

        fun shouldAnimateCampaignTab(item: TabSnippetItemDataType8?): Boolean =
        true
        fun onEndContainerClicked(
            actionItemData: ActionItemData?,
            endContainerData: HorizontalListData?,
        ) {
        }
    }

    companion object {
        /** Class-init marker read by the Java listeners; it carries no value. */
        const val UNSET_INDEX = 0
        /**
         * Tracks the overlay container impression only once.
         */
        fun trackOverlayOnce(overlayContainerData: OverlayContainerData?) {
            // The isTracked flag is set even when the tracking call is skipped, so the impression
            // is never sent later for the same data object.
            overlayContainerData?.let {
                if (!it.isTracked) {
                    if (KermitLogger.takeIfImpl != null) {
                        AtomicInitConfig.trackingProvider.trackView(overlayContainerData)
                    }
                    it.isTracked = true
                }
            }
        }
    }
}
