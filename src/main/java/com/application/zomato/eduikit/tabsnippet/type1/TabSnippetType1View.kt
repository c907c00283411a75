/*
 * Shows a horizontally laid out row of tabs and can draw a separator line along its bottom edge.
 * setData passes the items to a UniversalAdapter, records the selected tab's id and restores any
 * saved scroll state. When a tab is tapped, the adapter's handler updates every item's isSelected
 * flag. Only when the selected id changes does it run an ItemClickAction through syncInvoker and
 * track the click. getCurrentStickyConfig returns the layout manager's saved state, which setData
 * restores when it finds that state in config.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.children
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.communicator.ChatSdkHelper
import com.application.zomato.eduikit.sticky.StickyConfigProvider
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction
import com.application.zomato.eduikit.utils.SyncConditionalInvoker
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.colorResToPx
import com.zomato.ui.atomiclib.utils.getItemSafely
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import ticketnew.android.ui.R

class TabSnippetType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr : Int = 0,
    val interaction: TabSnippetInteraction
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<DTTabSnippetDataType1>, StickyConfigProvider {

    private var data: DTTabSnippetDataType1? = null
    private val syncInvoker = SyncConditionalInvoker()
    /**
     * The single item renderer gets this internal handler rather than the constructor's
     * interaction, so tab taps are handled here first.
     */
    private val adapter = UniversalAdapter(arrayListOf(TabSnippetItemRenderer(object : TabSnippetInteraction {
        override fun onTabSelected(tab: TabItem?) {
            tab?.let { tabItem ->
                val currentData = tab.takeIf { data != null && data?.items != null }?.let {
                    data?.items?.let { items -> getItemSafely(tabItem.tabPosition, items) }
                }

                // Marks only the tapped index as selected and rebinds every row, so the previous
                // selection is cleared. A failure to notify one row is logged (only when
                // ChatSdkHelper.appConfig is set) and the loop moves on to the next row.
                data?.items?.forEachIndexed { index, item ->
                    item.isSelected = index == tabItem.tabPosition
                    try {
                        recyclerView.adapter?.notifyItemChanged(index)
                    } catch (e: Throwable) {
                        if (ChatSdkHelper.appConfig != null) {
                            CrashLogger.logException(e)
                        }
                    }
                }

                // Tapping the tab that is already selected changes no state, runs no action and is
                // not tracked. If currentData is null, its id is null, which differs from "", so
                // the empty id is stored and an action is still run with null data.
                if (selectedTabId != currentData?.id) {
                    selectedTabId = currentData?.id.orEmpty()
                    syncInvoker.runIfNotFlagged(ItemClickAction(this@TabSnippetType1View, currentData))

                    if (h_2.b != null) {
                        AtomicInitConfig.trackClick(
                            data?.items?.let { items -> getItemSafely(tabItem.tabPosition, items) }
                        )
                    }
                }
            }
        }

        override fun onTabsScrolled() {
            // no op
        }

        override fun onTabsReset() {
            // no op
        }
    })))
    /**
     * Holds the id of the selected tab, or "" when no selected item has an id, and is compared
     * against on each tap.
     */
    private var selectedTabId = ""
    private val separatorWidth = ResourceUtils.getDimension(R.dimen.sushi_spacing_pico)
    private val separatorPaint = Paint().apply {
        color = context.colorResToPx(ColorToken.COLOR_BORDER_SUBTLE)
        strokeWidth = separatorWidth

    }
    private val hiddenSeparatorPaint = Paint().apply {
        color = context.colorResToPx(ColorToken.COLOR_BASE_TRANSPARENT)
        strokeWidth = 0f
    }
    private val recyclerView: ZTouchInterceptRecyclerView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_tab_rv_1, this, true)
        recyclerView = findViewById(R.id.rv)
        recyclerView.apply {
            adapter = this@TabSnippetType1View.adapter
            // Orientation 0 is the RecyclerView horizontal constant.
            layoutManager = SpanLayoutConfigGridLayoutManager(context, orientation = 0)
            addItemDecoration(ItemDecorationWrapper(TabSnippetSpacingProvider(adapter = this@TabSnippetType1View.adapter)))
            stateListAnimator = null
            // With no item animator, the per-row notifyItemChanged calls rebind without change
            // animations.
            itemAnimator = null
        }
        isNestedScrollingEnabled = false
        recyclerView.isNestedScrollingEnabled = false
    }

    /**
     * Returns the layout manager's scroll state, so setData can restore the tab position when that
     * state comes back as config.
     */
    override fun getCurrentStickyConfig(): Any? = recyclerView.layoutManager?.onSaveInstanceState()

    override fun onDraw(canvas: Canvas) {
        // The line is raised by half the stroke width, so the whole stroke stays inside the view.
        // It spans the first child's width, or this view's own width when there are no children.
        // It uses the visible paint only when tabConfig has show_bottom_separator set, otherwise a
        // transparent zero-width paint.
        canvas.drawLine(
            0f,
            measuredHeight-separatorWidth/2,
            (children.firstOrNull()?.measuredWidth ?: measuredWidth).toFloat(),
            measuredHeight-separatorWidth/2,
            data?.tabConfig?.takeIf{ it.show_bottom_separator }?.let { separatorPaint} ?: hiddenSeparatorPaint
        )
        super.onDraw(canvas)
    }

    override fun setData(data: DTTabSnippetDataType1?) {
        // A null argument leaves the previous data, items and selection in place.
        data ?: return
        this.data = data
        data.items?.let {
            adapter.setItems(it)
        }
        // If several items are flagged as selected, the last one's id wins. If none are,
        // selectedTabId keeps its earlier value.
        this.data?.items?.forEach {
            if(it.isSelected == true) {
                selectedTabId = it.id.orEmpty()
            }
        }
        // Restore the saved scroll state of the tabs, if any
        (this.data?.config as? Parcelable)?.let {
            recyclerView.layoutManager?.onRestoreInstanceState(it)
        }
    }
}
