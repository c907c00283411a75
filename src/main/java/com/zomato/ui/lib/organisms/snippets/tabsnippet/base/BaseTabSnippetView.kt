package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A strip of tabs, one per item of a [BaseTabSnippet], titled by the item's title when it has one.
 * The selected item's tab is selected; taps and horizontal scrolls go to [interaction], and the
 * scroll offset is kept on the data so a rebind restores it.
 */
abstract class BaseTabSnippetView<T : BaseTabSnippet> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: TabSnippetInteraction? = null,
) : TabLayout(context, attrs, defStyleAttr), DataBindable<T> {

    /** Payload that redraws which tab is selected without rebuilding the tabs. */
    object TabSelectionPayload

    var currentData: BaseTabSnippet? = null
        protected set

    private var isBinding = false

    init {
        tabMode = MODE_SCROLLABLE
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                if (isBinding) return
                val data = currentData ?: return
                data.items?.forEachIndexed { index, it -> it.isSelected = index == tab.position }
                interaction?.onTabSnippetItemClicked(data, data.items?.getOrNull(tab.position), tab.position)
            }

            override fun onTabUnselected(tab: Tab) {
                if (isBinding) return
                val data = currentData ?: return
                interaction?.onTabSnippetItemUnSelected(data, data.items?.getOrNull(tab.position))
            }

            override fun onTabReselected(tab: Tab) = Unit
        })
    }

    /** The tab views take the strip's whole height: a vertical padding would leave them too short for their labels. */
    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) = super.setPaddingRelative(start, 0, end, 0)

    @JvmName("setInteractionListener")
    fun setInteraction(interaction: TabSnippetInteraction?) {
        this.interaction = interaction
    }

    override fun setData(data: T?) {
        currentData = data
        refreshTabs()
        data?.scrollX?.let { x -> post { scrollTo(x, 0) } }
    }

    /** Rebuilds the tabs from the bound data, keeping the selected one selected. */
    open fun refreshTabs() {
        isBinding = true
        removeAllTabs()
        currentData?.items?.forEach { item ->
            addTab(newTab().setText(getTabTitle(item)), item.isSelected == true)
        }
        currentData?.tabConfig?.let { config ->
            val selected = ViewUtils2.getColorFromData(context, config.selectedTextColor)
            val unselected = ViewUtils2.getColorFromData(context, config.unselectedTextColor)
            if (selected != null && unselected != null) setTabTextColors(unselected, selected)
            ViewUtils2.getColorFromData(context, config.indicatorColor)?.let { setSelectedTabIndicatorColor(it) }
        }
        isBinding = false
    }

    /** The text of [item]'s tab: its title, when it has one. */
    protected open fun getTabTitle(item: BaseTabSnippetItem): CharSequence? = (item as? TitledItem)?.titleData?.text

    /** Selects the tab of the item with [id] without reporting it as a tap. */
    fun selectTabWithId(id: String?) {
        val index = currentData?.items?.indexOfFirst { it.id == id } ?: -1
        if (index < 0) return
        isBinding = true
        currentData?.items?.forEachIndexed { i, it -> it.isSelected = i == index }
        getTabAt(index)?.select()
        isBinding = false
    }

    /** Same as [selectTabWithId]. */
    fun selectTab(id: String?) = selectTabWithId(id)
}
