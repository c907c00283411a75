/*
 * A TabLayout subclass that draws each DTTabSnippetDataType5 tab as an inflated custom view, with
 * a rounded background that depends on selection. setData clears the tabs and styles the strip. It
 * then adds each tab through TabSetupTask inside the invoker's runWhileFlagged, and posts a
 * flagged selection of the item marked selected. The selection listener restyles tabs through
 * updateTabSelection and hands its follow-up tasks to runIfNotFlagged, so the invoker is the
 * shared switch between setup and listener work. Item objects are changed in place: isSelected and
 * alreadyPerformedHaptic follow the current selection.
 */
package com.application.zomato.eduikit.tabsnippet.type5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.application.zomato.eduikit.custom.TabSelectionHost
import com.application.zomato.eduikit.imagetext.type51.ImageTextType51Provider
import com.application.zomato.eduikit.tabsnippet.TabSnippetBaseView
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SyncConditionalInvoker
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.material.tabs.TabLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import kotlin.jvm.internal.Ref
import ticketnew.android.ui.R

class TabSnippetType5View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.edTabType5Style
) : TabSnippetBaseView(context, attributeSet, defStyleAttr), DataBindable<DTTabSnippetDataType5>, TabSelectionHost {

    companion object {
        /** No tab: the index setData's deferred selection starts from. */
        const val INITIAL_INDEX = -1
    }

    /**
     * Shared by setData, which wraps tab setup and the initial selection in runWhileFlagged, and
     * the listener, which submits its tasks through runIfNotFlagged.
     */
    private val invoker = SyncConditionalInvoker()

    /**
     * Set by the renderer through setInteraction.
     */
    @JvmField
    var interaction: TabSnippetInteraction? = null

    /**
     * Tab positions index into this list's tabs, and its items are changed as the selection
     * changes.
     */
    private var data: DTTabSnippetDataType5? = null

    /**
     * Padding on every side of each tab's container, and the start margin of the first tab.
     */
    private val innerPadding: Int = ViewUtils2.getDimensionPixels(R.dimen.sushi_spacing_femto, context)
    /**
     * Start margin of every tab after the first.
     */
    private val tabMarginStart: Int = ViewUtils2.getDimensionPixels(R.dimen.sushi_spacing_macro, context)
    /**
     * Shared by the strip's outline and background and by each selected tab's background.
     */
    private val cornerRadius: Float = ViewUtils2.getDimensionPixels(R.dimen.size_52, context).toFloat()

    init {
        // With no indicator and no ripple, selection shows only through the background that
        // bindTabView draws.
        setSelectedTabIndicator(null)
        setTabRippleColor(null)
        // 1 is TabLayout.MODE_FIXED.
        tabMode = 1
        setBackground(null)
        clipToPadding = true
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                // getListItemOrNull gives null for a position outside tabs; the task is still
                // submitted, with a null item.
                val item = this@TabSnippetType5View.data?.tabs?.let { ViewUtils3.getListItemOrNull(tab.position, it) }
                // Restyling happens first, so item.isSelected is already true when TabSelectedTask
                // gets the item.
                updateTabSelection(tab, true)
                invoker.runIfNotFlagged(TabSelectedTask(item, this@TabSnippetType5View))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                updateTabSelection(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                // A reselect submits ImageTextType51Provider with kind 1 instead of
                // TabSelectedTask, and leaves the styling as it is.
                invoker.runIfNotFlagged(ImageTextType51Provider(this@TabSnippetType5View, 1))
            }
        })
    }

    /**
     * Adds a tab built in setData at [position], selected when its item is; TabSetupTask runs it
     * with the invoker flagged, so a selection this fires sends no action.
     */
    fun setupTab(tab: TabLayout.Tab, position: Int, isSelected: Boolean) = addTab(tab, position, isSelected)

    /**
     * Writes the flag into the item at the tab's position, then rebinds the custom view. A tab
     * with no custom view still gets its flag updated, but neither restyles nor resets its haptic
     * state. For one item, select gives feedback, a second select gives none, and unselect clears
     * the mark so the next select gives feedback again.
     */
    fun updateTabSelection(tab: TabLayout.Tab, isSelected: Boolean) {
        val item = data?.tabs?.getOrNull(tab.position)
        item?.isSelected = isSelected
        val customView = tab.customView
        if (customView != null) {
            bindTabView(customView, item)
            // Haptic feedback only once per selection
            if (isSelected && item != null && !item.alreadyPerformedHaptic) {
                // 1 is HapticFeedbackConstants.VIRTUAL_KEY.
                customView.performHapticFeedback(1)
                item.alreadyPerformedHaptic = true
            } else if (item != null) {
                item.alreadyPerformedHaptic = false
            }
        }
    }

    private fun setTabsPadding(data: DTTabSnippetDataType5?) {
        // The first child of a TabLayout is its internal strip holding the tab views. Each
        // innerSpacing side falls back on its own to sushi_spacing_micro.
        val view = children.firstOrNull()
        if (view != null) {
            val start = data?.innerSpacing?.start ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            val top = data?.innerSpacing?.top ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            val end = data?.innerSpacing?.end ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            val bottom = data?.innerSpacing?.bottom ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            ViewUtils2.setViewPadding(view, start, top, end, bottom)
        }
    }

    /**
     * A null item leaves the view untouched. A selected item gets a rounded background that falls
     * back to a transparent fill, the selection border colour and a pico-sized stroke. An
     * unselected item has its background cleared.
     */
    fun bindTabView(tabView: View, tabItemData: DTTabSnippetDataType5.DTTabSnippetItemType5?) {
        if (tabItemData == null) {
            return
        }
        val titleView = tabView.findViewById<ZTextView>(R.id.title)
        AtomicViewBinder.bindTextViewWithDefaults(titleView, tabItemData.titleData)
        titleView.setTextColor(
            ViewUtils2.getColorFromData(context, tabItemData.currentTitleColor)
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_TEXT_PRIMARY)
        )
        if (tabItemData.isSelected) {
            val bgColor = context?.let { ViewUtils2.resolveColorData(it, tabItemData.currentBgColor) }
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
            val strokeColor = context?.let { ViewUtils2.resolveColorData(it, tabItemData.currentStrokeColor) }
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_SELECTION)
            val strokeWidth = tabItemData.currentStrokeWidth
                ?: ViewUtils2.getDimensionPixels(R.dimen.sushi_spacing_pico, context)
            ViewUtils2.setRoundedBackground(tabView, bgColor, cornerRadius, strokeColor, strokeWidth)
        } else {
            tabView.background = null
        }
    }

    override fun scrollToTab(tabId: String?) {
        if (tabId == null) {
            return
        }
        // The last item with a matching id wins, so ids [a, b, a] searched for a give 2. An
        // unknown id or missing data selects nothing.
        var index = -1
        data?.tabs?.forEachIndexed { position, item ->
            if (tabId == item.id) {
                index = position
            }
        }
        if (index != -1) {
            // Posted, so the selection runs after work already queued on the view, such as a
            // pending layout.
            post { getTabAt(index)?.select() }
        }
    }

    override fun getSelectedTab(): TabLayout.Tab? {
        return getTabAt(0)
    }

    /**
     * Same last-match lookup as scrollToTab, but selects immediately instead of posting.
     */
    override fun selectTab(tabId: String?) {
        if (tabId == null) {
            return
        }
        var index = -1
        data?.tabs?.forEachIndexed { position, item ->
            if (tabId == item.id) {
                index = position
            }
        }
        if (index != -1) {
            getTabAt(index)?.select()
        }
    }

    override fun getSelectedTabPos(): Int {
        return selectedTabPosition
    }

    override fun addTab(tab: TabLayout.Tab, position: Int, setSelected: Boolean) {
        // A custom view's parent is the tab's own LinearLayout view. Tabs without a custom view,
        // or without LinearLayout params, are only added.
        super.addTab(tab, position, setSelected)
        val tabContainer = tab.customView?.parent as? LinearLayout
        if (tabContainer != null) {
            val params = tabContainer.layoutParams as? LinearLayout.LayoutParams
            if (params != null) {
                tabContainer.setPadding(innerPadding, innerPadding, innerPadding, innerPadding)
                // For example, the first tab starts at femto spacing and each later tab at macro
                // spacing.
                if (position == 0) {
                    params.marginStart = innerPadding
                } else {
                    params.marginStart = tabMarginStart
                }
            }
        }
    }

    fun setInteraction(tabSnippetInteraction: TabSnippetInteraction?) {
        this.interaction = tabSnippetInteraction
    }

    override fun setData(data: DTTabSnippetDataType5?) {
        // The strip is rebuilt from scratch; null data leaves no tabs, mode 1 and the fallback
        // colours.
        removeAllTabs()
        this.data = data
        tabMode = data?.mode ?: 1
        // 0 is TabLayout.GRAVITY_FILL.
        tabGravity = 0
        ViewUtils2.setRoundedOutline(cornerRadius, 0, this)
        val bgColor = ViewUtils2.getColorFromData(context, this.data?.bgColorData)
            ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY)
        // Only the first colour in borderData is used; with none, the border falls back to the
        // subtle border token.
        val borderColor = ViewUtils2.getColorFromData(
            context,
            this.data?.borderData?.colors?.let { ViewUtils3.getListItemOrNull(0, it) }
        ) ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_SUBTLE)
        val borderWidth = this.data?.borderData?.width?.let { ViewUtils2.toPixelSize(it) }
            ?: ViewUtils2.getDimensionPixels(R.dimen.sushi_spacing_pico, context)
        ViewUtils2.setRoundedBackground(this, bgColor, cornerRadius, borderColor, borderWidth)
        setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.sushi_black))
        // Each tab view is bound from its item before it is added, so its first look matches the
        // item's isSelected.
        data?.tabs?.forEachIndexed { index, item ->
            val tabView = View.inflate(context, R.layout.dt_tab_snippet_item_type_5, null)
            // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
            tabView.layoutParams = FrameLayout.LayoutParams(-1, -2)
            ViewUtils2.setViewMode(tabView, 1)
            ViewUtils2.setSpacingDimens(
                tabView,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_macro
            )
            bindTabView(tabView, item)
            val tab = newTab()
            tab.setCustomView(tabView)
            tab.view.isClickable = true
            invoker.runWhileFlagged(TabSetupTask(this, tab, index, item))
            // Each item is tracked only while AtomicContextHolder.instance is set.
            if (AtomicContextHolder.instance != null) {
                AtomicInitConfig.trackView(item)
            }
        }
        setTabsPadding(data)
        // Once laid out, select the tab that the data marks as selected
        post {
            // The last item flagged selected wins: flags [true, false, true] give 2, and no flags
            // leave -1, so no tab is selected. The flags are read from this.data when the post
            // runs, not when setData was called.
            val selectedIndex = Ref.IntRef()
            selectedIndex.element = -1
            this.data?.tabs?.forEachIndexed { index, item ->
                if (item.isSelected) {
                    selectedIndex.element = index
                }
            }
            // TabSnippetBlock kind 0 performs the select, and it runs inside runWhileFlagged like
            // the setup above.
            invoker.runWhileFlagged(TabSnippetBlock(this, selectedIndex, 0))
        }
    }
}
