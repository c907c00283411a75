package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.filters.ClickRouter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Holder of a type-2 plan widget item; a tap on the item (ClickRouter case 14) hands the bound
 * data to [interaction], and does nothing before data is bound.
 */
class PlanWidgetHolder(
    itemView: View,
    val interaction: PlanWidgetInteraction?
) : RecyclerView.ViewHolder(itemView), DataBindable<PlanWidgetSnippetType2Data> {

    interface PlanWidgetInteraction {
        fun onPlanItemClicked(data: PlanWidgetSnippetType2Data)
    }

    var currentData: PlanWidgetSnippetType2Data? = null

    init {
        itemView.setOnClickListener(ClickRouter(this, 14))
    }

    override fun setData(data: PlanWidgetSnippetType2Data?) {
        currentData = data
    }
}
