/*
 * A plain frame that only stores its bound data. The click dispatcher is given this view, so the
 * data is read at tap time, and a tap before any bind sees null.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.edition.commons.filters.ClickDispatcher
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Type-3 plan widget; a tap (ClickDispatcher case 17) hands the tapped view and the bound data
 * to [listener].
 */
class PlanWidgetSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: PlanWidgetSnippetType3Listener? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<PlanWidgetSnippetDataType3> {

    interface PlanWidgetSnippetType3Listener {
        fun onPlanWidgetSnippetType3Click(view: View, data: PlanWidgetSnippetDataType3?)
    }

    /**
     * Renaming the JVM setter keeps the property's setter from clashing with the override of
     * setData below.
     */
    @set:JvmName("setDataValue") var data: PlanWidgetSnippetDataType3? = null

    init {
        setOnClickListener(ClickDispatcher(this, 17))
    }

    override fun setData(data: PlanWidgetSnippetDataType3?) {
        this.data = data
    }
}
