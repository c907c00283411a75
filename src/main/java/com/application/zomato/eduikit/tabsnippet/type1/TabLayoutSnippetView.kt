/*
 * Shows a row of tabs, one per item, inside a RecyclerView list, and reports tab clicks to a
 * `TabSnippetInteraction`. `setData` rebuilds every tab from the bound data and marks the selected
 * one. The item model's `isSelected` flags are kept in step with the UI, so a later rebind
 * restores the same tab. `selectItem` lets other code move the selection without a click. Both
 * `selectItem` and `setData` select tabs inside `conditionalInvoker.runWhileFlagged`. The listener
 * sends its click callback only through `runIfNotFlagged`, so the two are meant to work as a pair.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.view.children

import com.application.zomato.eduikit.sticky.StickyConfigProvider
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetTabLayout
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SyncConditionalInvoker
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import co.touchlab.kermit.KermitLogger
import com.google.android.material.tabs.TabLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.dimenToPixels
import com.zomato.ui.atomiclib.utils.resolveTokenColor
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setSpacingDimens
import com.zomato.ui.atomiclib.utils.textAlignmentToGravity
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

class TabLayoutSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.style.EdTabType2Theme
) : TabSnippetTabLayout(context, attrs, defStyle),
    DataBindable<TabLayoutSnippetDataType1>,
    StickyConfigProvider,
    TabItemSelector {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Receiver of tab clicks and deselections. It is set by the renderer after the view is
     * created.
     */
    var interaction: TabSnippetInteraction? = null
    /**
     * The last non-null data bound. The listener and `selectItem` use its items list to map tab
     * positions to items.
     */
    private var tabData: TabLayoutSnippetDataType1? = null
    private val conditionalInvoker = SyncConditionalInvoker()
    /**
     * Id of the item whose selection was last reported. It lets a repeat selection of the same
     * item skip the callback.
     */
    private var selectedItemId = ""

    /**
     * Separator thickness. `onDraw` also uses it to inset the line from the bottom edge.
     */
    private val itemSpacing: Float = ResourceUtils.getDimension4(R.dimen.sushi_spacing_pico)

    private val separatorPaint = Paint().apply {
        color = resolveTokenColor(context, ColorToken.COLOR_BORDER_SUBTLE)
        strokeWidth = itemSpacing
    }

    /**
     * Transparent paint used when the bottom separator is hidden
     */
    private val clearPaint = Paint().apply {
        color = resolveTokenColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
        strokeWidth = 0F
    }


    /**
     * Colours a tab's title primary when it is selected and tertiary when it is not, then sets up
     * the indicator style. Ripple and background are cleared so only the indicator and separator
     * show.
     */
    init {
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                // `tabItem` is null when the tab position is outside the items list.
                val tabItem = tabData?.items?.let { ViewUtils3.getListItemOrNull(tab.position, it) }
                tab.customView?.findViewById<ZTextView?>(R.id.title)?.setTextColor(
                    ColorTokenUtils.getColor(context, ColorToken.COLOR_TEXT_PRIMARY)
                )
                // The flags are updated before the duplicate check below, so the model matches the
                // UI even when the callback is skipped.
                tabData?.items?.forEachIndexed { tabIndex, mTabItem ->
                    mTabItem.isSelected = tabIndex == tab.position
                }

                // skip the callback when this item is already the selected one
                if (selectedItemId == tabItem?.id) {
                    return
                }

                selectedItemId = tabItem?.id.orEmpty()

                // we do not want to call this method if the tab is being selected from another field.
                conditionalInvoker.runIfNotFlagged {
                    interaction?.onTabItemClicked(tabItem)
                }

                // track the selection of tab
                if (KermitLogger.logger != null) {
                    // Tracking only runs when a logger is set. It is not wrapped in the invoker,
                    // so programmatic selections are tracked too.
                    AtomicInitConfig.trackEvent(
                        tabData?.items?.let { ViewUtils3.getListItemOrNull(tab.position, it) })
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab ?: return
                // This is not wrapped in the invoker, so it fires for programmatic selection
                // changes as well.
                interaction?.onTabDeselected()
                tab.customView?.findViewById<ZTextView?>(R.id.title)?.setTextColor(
                    ColorTokenUtils.getColor(context, ColorToken.COLOR_TEXT_TERTIARY)
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) { /*unused*/
            }
        }

        addOnTabSelectedListener(listener)
        setSelectedTabIndicator(R.drawable.tablayout_indicator)
        setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_STRETCH)
        setSelectedTabIndicatorColor(
            ResourceUtils.getColor2(R.color.sushi_purple_300)
        )
        setTabIndicatorFullWidth(true)
        tabRippleColor = null
        isNestedScrollingEnabled = false
        background = null
        clipToPadding = false

    }

    /**
     * A null id, or an id that matches no item, leaves the selection unchanged.
     */
    override fun selectItem(itemId: String?) {
        itemId ?: return

        var targetIndex = -1
        val firstId = tabData?.items?.firstOrNull()?.id
        // The loop does not stop at a match, so with duplicate ids the last matching position
        // wins.
        tabData?.items?.forEachIndexed { pos, item ->
            if (itemId == item.id) {
                targetIndex = pos
            }
        }

        if (targetIndex != -1) {
            conditionalInvoker.runWhileFlagged {
                // Scrolling back to x=0 for the first item brings the start of the strip into view
                // along with the selection.
                if (itemId == firstId) {
                    scrollTo(0, scrollY)
                }
                getTabAt(targetIndex)?.select()
            }
        }
    }

    /**
     * The line spans the tab strip's width when the view has a child, so a scrollable strip wider
     * than the view is fully underlined. For example, with a 2px spacing and a 48px height, the
     * line is drawn at y=47 and covers 46 to 48, staying inside the view. Drawing before `super`
     * lets the tabs and indicator paint over it.
     */
    override fun onDraw(canvas: Canvas) {
        val stroke = (children.firstOrNull())?.measuredWidth ?: this.measuredWidth
        val paint = if (tabData?.tabConfig?.show_bottom_separator == true) {
            separatorPaint
        } else {
            clearPaint
        }
        canvas.drawLine(
            0f,
            this.measuredHeight.toFloat() - (itemSpacing / 2),
            stroke.toFloat(),
            this.measuredHeight.toFloat() - (itemSpacing / 2),
            paint
        )
        super.onDraw(canvas)
    }

    /**
     * The horizontal scroll offset is the sticky state this view reports.
     */
    override fun getCurrentStickyConfig(): Int {
        return scrollX
    }

    override fun setData(data: TabLayoutSnippetDataType1?) {
        // Null data is ignored, so the previous tabs stay shown.
        if (data == null) return
        tabData = data

        setBaseTabMaxHeight(data)

        // Only "scrollable" gives scrollable mode. Any other value, or null, gives fixed mode.
        data.tabConfig?.tab_type.let {
            tabMode = if (it == "scrollable") TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
        }

        // Old tabs are removed so that rebinding does not append duplicates.
        this.removeAllTabs()

        data.items?.forEach {
            val tabView = LayoutInflater.from(context).inflate(
                R.layout.tab_snippet_item_type_1,
                null,
                false
            )

            tabView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // The selected state comes from the model, which the listener keeps updated on each
            // selection.
            val isSelected = it?.isSelected == true

            tabView.setSpacingDimens(null, R.dimen.size_8)

            val zTextView = tabView.findViewById<ZTextView>(R.id.title)
            val image = tabView.findViewById<ZRoundedImageView>(R.id.image)

            zTextView.maxWidth = dimenToPixels(
                R.dimen.size_300,
                context
            )

            AtomicViewBinder.setTextData(zTextView, it?.title)
            zTextView.setGravity((it?.title?.textAlignment ?: "center").textAlignmentToGravity())

            if (isSelected) {
                zTextView.setTextColor(ColorTokenUtils.getColor(context, ColorToken.COLOR_TEXT_PRIMARY))
            } else {
                zTextView.setTextColor(ColorTokenUtils.getColor(context, ColorToken.COLOR_TEXT_TERTIARY))
            }

            image.setImageData(it?.image)

            val tab = newTab().setCustomView(tabView)
            // Adding a tab as selected fires the listener, so this is done inside the invoker's
            // flagged run.
            conditionalInvoker.runWhileFlagged {
                addTab(tab, it?.isSelected == true)
            }

            // The tab's container only exists once the tab has been added, so its minimum width is
            // set after `addTab`.
            val container = tab.customView?.parent as? LinearLayout
            container?.minimumWidth = context.resources.getDimensionPixelOffset(R.dimen.size_54)
        }

        // Restores a scroll offset carried in the data, if there is one.
        data.scrollX?.let {
            scrollX = it.toInt()
        }

        (children.firstOrNull())?.apply {
            setSpacingDimens(R.dimen.sushi_spacing_extra, null, R.dimen.sushi_spacing_extra)
        }
    }
}
