/*
 * Draws a row of tabs from a DTTabSnippetDataType4. Each tab is a cached custom view with top and
 * bottom images, a title and an indicator bar. setData rebuilds all tabs, then, after a post,
 * restores the tab whose data has isSelected set. The selection listener writes state back into
 * that data through updateTabState, which rebinds the tab and gives haptic feedback once per
 * selection. Setup and restore run inside invoker.runWhileFlagged, while the listener's
 * TabSelectedTask and reselect tracking go through runIfNotFlagged on the same invoker. Scrolling,
 * reselection and setData re-run visibility tracking, which sends each tab's minimum or maximum
 * event at most once.
 */
package com.application.zomato.eduikit.tabsnippet.type4

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.application.zomato.eduikit.custom.EdLottieImageView
import com.application.zomato.eduikit.custom.TabSelectionHost
import com.application.zomato.eduikit.tabsnippet.TabSnippetBaseView
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction
import com.application.zomato.eduikit.utils.SyncConditionalInvoker
import com.application.zomato.eduikit.utils.bindTextData
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.material.tabs.TabLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setViewPadding
import com.zomato.ui.atomiclib.utils.video.toro.calculatePercentageHorizVisibility
import ticketnew.android.ui.R

class TabSnippetType4View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.edTabType4Style
) : TabSnippetBaseView(
    context,
    attrs,
    defStyleAttr
),
    DataBindable<DTTabSnippetDataType4>,
    TabSelectionHost {
    /**
     * Thickness of the bottom divider in pixels; onDraw also uses half of it to keep the line
     * inside the view.
     */
    private val strokeWidth = 2f
    private val paint =
        Paint().apply {
            color =
                context.getColorFromToken(ColorToken.COLOR_BORDER_SUBTLE)
            // The name is qualified because inside apply a bare strokeWidth would mean the Paint's
            // own property.
            strokeWidth = this@TabSnippetType4View.strokeWidth
        }

    /**
     * The last bound data. Its tab items are changed in place (isSelected, alreadyPerformedHaptic,
     * tracking flags), so it carries tab state from one call to the next.
     */
    private var data: DTTabSnippetDataType4? = null
    @JvmField var interaction: TabSnippetInteraction? = null
    private val invoker = SyncConditionalInvoker()

    /**
     * Provides the custom view used for each tab in setData.
     */
    private val cache: DTTabSnippetType4Cache = DTTabSnippetType4Cache()

    init {
        // The default indicator, ripple and background are removed; each custom tab view has its
        // own indicator bar, and onDraw draws the divider.
        setSelectedTabIndicator(null)
        tabRippleColor = null
        tabMode = TabLayout.MODE_FIXED
        background = null

        addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab == null) return
                    // The data item is looked up by the tab's position in the data list, before
                    // updateTabState changes it.
                    val tabItem = data?.tabs?.let { getListItemOrNull(tab.position, it) }
                    updateTabState(tab, true)

                    // This goes through runIfNotFlagged, unlike the selections made from setData,
                    // which run inside runWhileFlagged.
                    invoker.runIfNotFlagged(
                        TabSelectedTask(
                            tabItem,
                            this@TabSnippetType4View
                        )
                    )
                }

                // An unselected tab is only restyled; no task is run for it.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab == null) return
                    updateTabState(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    if (tab == null) return
                    // Reselecting the current tab only re-checks visibility tracking.
                    invoker.runIfNotFlagged {
                        updateVisibilityTracking()
                    }
                }
            }
        )
    }

    /**
     * Pads the first child, the tab strip. Each side falls back on its own: innerSpacing with only
     * top set still gets base spacing at start and end.
     */
    private fun setTabsPadding(data: DTTabSnippetDataType4?) {
        val view = children.firstOrNull()
        view?.setViewPadding(
            data?.innerSpacing?.start
                ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
            data?.innerSpacing?.top
                ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
            data?.innerSpacing?.end
                ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
            data?.innerSpacing?.bottom
                ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        )
    }

    /**
     * Walks the tab strip's children in order, pairing child i with data tab i, and sends at most
     * one tracking event per child per call.
     */
    fun updateVisibilityTracking() {
        try {
            (getChildAt(ZERO_INDEX) as? ViewGroup)?.apply {
                for (i in 0 until this.childCount) {
                    this.getChildAt(i)?.let { tab ->
                        val percentageHorizVisibility =
                            tab.calculatePercentageHorizVisibility(this@TabSnippetType4View) * 100
                        val tabData = data?.tabs?.let { getListItemOrNull(i, it) }
                        val maximumVisibilityTracking = tabData?.visibilityTracking?.maximumVisibilityTracking
                        val minimumVisibilityTracking = tabData?.visibilityTracking?.minimumVisibilityTracking
                        val config = AtomicInitConfig
                        when (percentageHorizVisibility >= 50) {
                            true -> {
                                if (maximumVisibilityTracking != null) {
                                    if (!maximumVisibilityTracking.isTracked) {
                                        // The flag is set before the logger check, so with no
                                        // logger the event is marked as tracked and is never sent
                                        // later.
                                        maximumVisibilityTracking.isTracked = true
                                        if (AtomicContextHolder.logger != null) {
                                            config.trackView(maximumVisibilityTracking)
                                        }
                                    }
                                }
                            }
                            else ->
                                if (percentageHorizVisibility >= 30) {
                                    // Below 30 percent nothing is sent and no flag changes, so the
                                    // tab can still be tracked once it scrolls further into view.
                                    if (minimumVisibilityTracking != null) {
                                        if (!minimumVisibilityTracking.isTracked) {
                                            minimumVisibilityTracking.isTracked = true
                                            if (AtomicContextHolder.logger != null) {
                                                config.trackView(minimumVisibilityTracking)
                                            }
                                        }
                                    }
                                }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while measuring or tracking is logged here and not passed on to the
            // scroll or layout caller.
            AtomicContextHolder.logException(e)
        }
    }

    override fun scrollToTab(id: String?) {
        val tabId = id ?: return
        // Every tab is scanned, so the last matching id wins; an unknown id leaves position at -1
        // and nothing is selected.
        var position = -1

        data?.tabs?.forEachIndexed { index, tab ->
            if (tabId == tab.id) {
                position = index
            }
        }
        // Unlike selectTab, the selection is posted so that it runs after pending layout.
        if (position != -1) post {
            getTabAt(position)?.select()
        }
    }

    override fun getSelectedTab(): TabLayout.Tab? =
        getTabAt(0)

    /**
     * Selects at once, unlike scrollToTab. If ids repeat, the last matching index wins.
     */
    override fun selectTab(id: String?) {
        val tabId = id ?: return

        var position = -1
        data?.tabs?.forEachIndexed { index, tabData ->
            if (tabId == tabData.id) {
                position = index
            }
        }
        if (position != -1) {
            val tab = getTabAt(position)
            // A null tab, such as when the tab count and the data list are out of step, is
            // skipped.
            tab?.select()
        }
    }

    override fun getSelectedTabPos(): Int =
        selectedTabPosition

    override fun onDraw(canvas: Canvas) {
            // Width of the tab strip, which in scrollable mode can be wider than the view; with no
            // child it falls back to the view's own width.
            val width = children.firstOrNull()?.measuredWidth
                ?: measuredWidth
            // The line is centred half a stroke above the bottom. With strokeWidth 2 it sits at
            // measuredHeight - 1, so its full thickness stays inside the view.
            canvas.drawLine(
                0f,
                measuredHeight - (strokeWidth / 2),
                width.toFloat(),
                measuredHeight - (strokeWidth / 2),
                paint
            )
        // Called after the divider is drawn, so anything the superclass draws lands on top of it.
        super.onDraw(canvas)
    }

    override fun onScrollChanged(
        l: Int,
        t: Int,
        oldl: Int,
        oldt: Int
    ) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Every scroll re-measures visibility, so tabs that scroll into view can send their
        // tracking events.
        updateVisibilityTracking()
    }

    override fun setData(data: DTTabSnippetDataType4?) {
        // Old tabs are removed first, so a repeat call with the same data rebuilds everything;
        // null data leaves no tabs and fixed mode.
        removeAllTabs()
        this.data = data
        tabMode = data?.mode ?: TabLayout.MODE_FIXED
        data?.tabs?.forEach { tabData ->
            val tabView = cache.getTabView(context)
            val title = tabView.findViewById<ZTextView>(R.id.title)
            val indicator = tabView.findViewById<View>(R.id.indicator)
            val bottomIcon = tabView.findViewById<EdLottieImageView>(R.id.bottom_lottie_image)
            val topIcon = tabView.findViewById<EdLottieImageView>(R.id.top_lottie_image)

            topIcon.bindImageData(
                tabData?.getCurrentTopImageData(),
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_24),
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_24)
            )
            bottomIcon.bindImageData(
                tabData?.getCurrentBottomImageData(),
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_52),
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_11)
            )
            // A missing or unresolvable indicator colour falls back to transparent, which hides
            // the bar.
            indicator.setBackgroundColor(
                context.getColorFromData(tabData?.getCurrentIndicatorColor())
                    ?: context.getColorFromToken(ColorToken.COLOR_BASE_TRANSPARENT)
            )

            title.bindTextData(tabData?.getCurrentTextData())

            val tab = newTab()
            tab.setCustomView(tabView)
            // Tab setup runs while flagged, keeping it apart from the listener's runIfNotFlagged
            // work.
            invoker.runWhileFlagged (
                TabSetupTask(
                    this,
                    tab,
                    tabData
                )
            )
            if (AtomicContextHolder.logger != null) {
                // Sent for each tab on every setData call, whether or not the tab is visible.
                AtomicInitConfig.trackView(tabData)
            }
        }

        setTabsPadding(data)
        // Posted so that tracking and selection happen after the new tabs are laid out.
        post {
            updateVisibilityTracking()

            // Ensure last selected tab is selected
            var tabToSelect = -1
            // The last tab with isSelected wins. If none has it, tabToSelect stays -1, getTabAt
            // returns null and nothing is selected.
            this.data?.tabs?.forEachIndexed { index, tabData ->
                if (tabData.isSelected) tabToSelect = index
            }

            invoker.runWhileFlagged {
                getTabAt(tabToSelect)?.select()
            }
        }
    }

    fun updateTabState(tab: TabLayout.Tab, selected: Boolean) {
        // Writes the selection into the data item, so a later setData can restore it.
        val tabItem = data?.tabs?.let { getListItemOrNull(tab.position, it) }.apply {
            this?.isSelected = selected
        }
        // Requires the custom view to be a ConstraintLayout; any other type throws here.
        val container = tab.customView as ConstraintLayout
        tab.customView?.setPadding(0, 0, 0, 0)
        val bottomIcon = container.findViewById<EdLottieImageView>(R.id.bottom_lottie_image)
        val topIcon = container.findViewById<EdLottieImageView>(R.id.top_lottie_image)
        val indicator = container.findViewById<View>(R.id.indicator)
        val title = container.findViewById<ZTextView>(R.id.title)
        // Rebinds from the getCurrent accessors after isSelected has changed, so the selected and
        // unselected looks come from the data.
        topIcon.bindImageData(
            tabItem?.getCurrentTopImageData(),
            ResourceUtils.getDimensionPixelOffset(R.dimen.size_24),
            ResourceUtils.getDimensionPixelOffset(R.dimen.size_24)
        )
        bottomIcon.bindImageData(
            tabItem?.getCurrentBottomImageData(),
            ResourceUtils.getDimensionPixelOffset(R.dimen.size_52),
            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_11)
        )
        indicator.setBackgroundColor(
            context.getColorFromData(tabItem?.getCurrentIndicatorColor())
                ?: context.getColorFromToken(ColorToken.COLOR_BASE_TRANSPARENT)
        )

        title.bindTextData(tabItem?.getCurrentTextData())
        if (selected) {
            // true.not() is false, so feedback fires only when the item exists and has not yet
            // vibrated for this selection.
            if (tabItem?.alreadyPerformedHaptic == true.not()) {
                container.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                tabItem?.alreadyPerformedHaptic = true
            }
        } else {
            // Clearing the flag on unselect lets the next selection vibrate again.
            tabItem?.alreadyPerformedHaptic = false
        }
    }

    companion object {
        /**
         * Index of the tab strip among this view's children.
         */
        const val ZERO_INDEX = 0

        /**
         * The part of setData that waits for layout: re-checks visibility tracking, then reselects
         * the tab marked isSelected while flagged, so restoring it triggers no interaction.
         */
        fun refreshSelection(view: TabSnippetType4View) {
            // Repeats the steps of the block posted at the end of setData, on the given view.
            view.updateVisibilityTracking()

            var tabToSelect = -1
            view.data?.tabs?.forEachIndexed { index, tabData ->
                if (tabData.isSelected) tabToSelect = index
            }

            view.invoker.runWhileFlagged {
                // With no tab marked, tabToSelect is -1 and getTabAt returns null, so nothing is
                // selected.
                view.getTabAt(tabToSelect)?.select()
            }
        }
    }
}
