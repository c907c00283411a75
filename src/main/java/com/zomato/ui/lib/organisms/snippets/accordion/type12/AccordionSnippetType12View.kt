/*
 * Builds a vertical stack of rows, one per item of the bound data, and rebuilds the stack each
 * time data is set. setData stores the data in currentData, drops the old rows and gives each new
 * row a listener that holds its item. The companion's update runs currentData through setData
 * again.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type12

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zomato.android.zcommons.filters.viewholders.FilterClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The type-12 accordion: one row per item, stacked; a tap on a row sends that item's click action
 * to [interaction].
 */
class AccordionSnippetType12View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @JvmField var interaction: AccordionSnippetType12Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<AccordionSnippetDataType12> {

    /**
     * Kept so that update can rebuild the rows later; it is null until setData first runs.
     */
    var currentData: AccordionSnippetDataType12? = null

    init {
        orientation = VERTICAL
    }

    override fun setData(data: AccordionSnippetDataType12?) {
        currentData = data
        // Clears rows from earlier data, so binding a recycled view again does not stack duplicate
        // rows. Null data or null items leave the view empty.
        removeAllViews()
        data?.items?.forEach { item ->
            val row = View(context)
            // Each row gets its own listener holding its own item, so a tap refers to the item
            // that built that row.
            row.setOnClickListener(FilterClickListener(3, this, item))
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    interface AccordionSnippetType12Interaction {
        fun onAccordionSnippetType12ItemClicked(clickAction: ActionItemData?)
    }

    companion object {
        /** Builds [view]'s rows again from its current data. */
        @JvmStatic
        fun update(view: AccordionSnippetType12View) {
            // If setData has never run, currentData is null and this only clears the rows.
            view.setData(view.currentData)
        }
    }
}
