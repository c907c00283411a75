/*
 * Renders a row of tabs from DTTabSnippetDataType3, with each tab drawn as an inflated custom view
 * holding a title, an indicator and a divider. setData rebuilds every tab and adds each one inside
 * the invoker's runWhileFlagged. The selection listener restyles tabs through applySelectionStyle
 * and forwards the chosen item to interaction inside runIfNotFlagged. Tabs are matched to items by
 * position, so tab order must follow data.tabs. Callers can pick a tab by id through scrollToTab
 * or selectTab.
 */
package com.application.zomato.eduikit.tabsnippet.type3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.application.zomato.eduikit.custom.TabSelectionHost
import com.application.zomato.eduikit.tabsnippet.TabSnippetBaseView
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction
import com.application.zomato.eduikit.utils.SyncConditionalInvoker
import com.google.android.material.tabs.TabLayout
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

class TabSnippetType3View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.edTabType3Style
) : TabSnippetBaseView(context, attrs, defStyle), DataBindable<DTTabSnippetDataType3?>, TabSelectionHost {

    /**
     * Receives the item of each selected tab. The renderer sets it after construction; while it is
     * null, selections are only restyled.
     */
    @JvmField var interaction: TabSnippetInteraction? = null
    /**
     * One shared instance: setData adds tabs inside runWhileFlagged, and the listener reaches
     * interaction inside runIfNotFlagged.
     */
    val invoker = SyncConditionalInvoker()

    /**
     * Clears the stock indicator, ripple and background, since each tab paints its own indicator
     * view.
     */
    init {
        setSelectedTabIndicator(null)
        tabRippleColor = null
        tabMode = TabLayout.MODE_FIXED
        setBackground(null)
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                // Resolves the item from the outer data by tab position, so tabs and data.tabs
                // must share order. It stays null when data or its tabs are null.
                val tabData = data?.tabs?.let { ViewUtils3.getListItemOrNull(tab.position, it) }
                applySelectionStyle(this@TabSnippetType3View, tab, true)
                invoker.runIfNotFlagged {
                    interaction?.onTabSelected(tabData)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Unselecting also recomputes dividers around this tab's position. When one tab
                // replaces another, both callbacks run, and whichever runs last decides the
                // dividers.
                applySelectionStyle(this@TabSnippetType3View,tab ?: return, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }


    companion object {
        /** Read by SelectionOrActionRunner only to load this class. */
        const val DEFAULT_INDEX = 0

        /**
         * Writes isSelected onto the item and paints its indicator. A selected tab gets a gradient
         * from selectedConfig if one is given, or else a rounded fill of bgColor, falling back to
         * transparent. An unselected tab loses its background. The tab's custom view must be a
         * ConstraintLayout containing an indicator child.
         */
        fun applySelectionStyle(view: TabSnippetType3View, tab: TabLayout.Tab, isSelected: Boolean) {
            val itemData: DTTabSnippetDataType3.DTTabSnippetItemType3? =
                view.data?.tabs?.let { ViewUtils3.getListItemOrNull(tab.position, it) }
            itemData?.isSelected = isSelected
            val indicatorView = (tab.customView as ConstraintLayout).findViewById<View>(R.id.indicator)
            view.setDividerVisibility(tab.position)
            if (isSelected) {
                val gradientColorData = itemData?.selectedConfig?.gradientColorData
                if (gradientColorData != null) {
                    GradientUtils.setGradientBackground(
                        indicatorView,
                        gradientColorData,
                        view.context.resources.getDimension(R.dimen.size_32),
                        view.resources.getColor(R.color.color_white_trans_ten),
                        view.context.resources.getDimensionPixelSize(R.dimen.dimen_point_seven)
                    )
                } else {
                    ViewUtils2.setRoundedBackground(
                        indicatorView,
                        ViewUtils2.getColorFromData(view.context, itemData?.selectedConfig?.bgColor) ?: view.resources.getColor(R.color.color_transparent),
                        view.context.resources.getDimension(R.dimen.size_32),
                        view.resources.getColor(R.color.color_white_trans_ten),
                        view.context.resources.getDimensionPixelSize(R.dimen.dimen_point_seven)
                    )
                }
            } else {
                indicatorView.setBackground(null)
            }
        }
    }

    @JvmField
    var data: DTTabSnippetDataType3? = null

    override fun scrollToTab(id: String?) {
        id ?: return
        // Takes the last tab with a matching id, so with duplicate ids the later tab wins. An
        // unknown id or null data yields -1, and nothing happens.
        val index = data?.tabs?.indexOfLast { it?.id == id } ?: -1
        if (index != -1) {
            // Queued with post, so selection happens on a later message-loop pass, unlike
            // selectTab, which selects at once.
            post { getTabAt(index)?.select() }
        }
    }

    override fun getSelectedTab(): TabLayout.Tab? {
        return getTabAt(0)
    }

    override fun selectTab(id: String?) {
        id ?: return
        val index = data?.tabs?.indexOfLast { it?.id == id } ?: -1
        if (index != -1) getTabAt(index)?.select()
    }

    override fun getSelectedTabPos(): Int = selectedTabPosition

    // Hides the dividers next to the selected tab and after the last tab.
    private fun setDividerVisibility(tabPos: Int) {
        // Example with four tabs and tabPos 2: tab 0 keeps its divider, while tabs 1, 2 and 3 hide
        // theirs (before the selected tab, the selected tab, the last tab). With tabPos -1, only
        // the last divider hides.
        for (tab in 0 until (data?.tabs?.size ?: 0)) {
            val visibility = (tab == tabPos || tab == tabPos - 1 || tab == data?.tabs?.size?.minus(1)).not()
            getTabAt(tab)?.customView?.findViewById<View>(R.id.divider)?.setVisibility(if (visibility) View.VISIBLE else View.GONE)
        }
    }

    override fun setData(data: DTTabSnippetDataType3?) {
        // Every bind rebuilds the tabs from scratch. Data is stored before any addTab, so the
        // listener can already resolve items.
        removeAllTabs()
        this.data = data
        tabMode = data?.mode ?: TabLayout.MODE_FIXED
        data?.tabs?.forEach { item ->


            val customView = LayoutInflater.from(getContext()).inflate(R.layout.dt_tab_snippet_item_type_3, null, false) as View
            val titleView = customView.findViewById<ZTextView>(R.id.title)
            val indicatorView = customView.findViewById<View>(R.id.indicator)

            ViewUtils2.setTextData(titleView, item?.titleData)

            if (isSelected) {
                val gradientColorData = item?.selectedConfig?.gradientColorData
                if (gradientColorData != null) {
                    GradientUtils.setGradientBackground(
                        indicatorView,
                        gradientColorData,
                        context.resources.getDimension(R.dimen.size_32),
                        resources.getColor(R.color.color_white_trans_ten),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_point_seven)
                    )
                } else {
                    ViewUtils2.setRoundedBackground(
                        indicatorView,
                        ViewUtils2.getColorFromData(context, item?.selectedConfig?.bgColor) ?: resources.getColor(R.color.color_transparent),
                        context.resources.getDimension(R.dimen.size_32),
                        resources.getColor(R.color.color_white_trans_ten),
                        context.resources.getDimensionPixelSize(R.dimen.dimen_point_seven)
                    )
                }
            } else {
                indicatorView.setBackground(null)
            }
            val tab = newTab()
            tab.setCustomView(customView)
            // Added under runWhileFlagged, so any selection raised by addTab reaches the
            // listener's runIfNotFlagged check while the flag is set.
            invoker.runWhileFlagged { addTab(tab) }
            // Tracks one impression per item, only while the atomic logger is set.
            if (AtomicContextHolder.logger != null) {
                AtomicInitConfig.trackingProvider.trackImpression(item)
            }
            // Repeated after each addition, so dividers follow the current selection as the row
            // grows. The final pass decides the end result.
            setDividerVisibility(selectedTabPosition)
        }

        setTabsPadding(data)
    }

    /**
     * Pads the tab strip from innerSpacing, using a dimension resource for each side that is null.
     */
    private fun setTabsPadding(data: DTTabSnippetDataType3?) {
        // The first child of the TabLayout is the strip that holds the tab views.
        val tabStrip = children.first()
        ViewUtils2.setViewPadding(
            tabStrip,
            data?.innerSpacing?.start ?: ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_10),
            data?.innerSpacing?.top ?: ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_femto),
            data?.innerSpacing?.end ?: ResourceUtils.getDimensionPixelOffset3(R.dimen.size_6),
            data?.innerSpacing?.bottom ?: ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_femto)
        )
    }

}
