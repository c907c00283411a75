package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.zomato.eduikit.imagetext.type12.IndexedClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Type-2 plan widget; a tap goes to [handleClick] (IndexedClickListener case 15).
 */
class PlanWidgetType2Utils @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<PlanWidgetSnippetType2Data> {

    var currentData: PlanWidgetSnippetType2Data? = null

    init {
        setOnClickListener(IndexedClickListener(this, 15))
    }

    override fun setData(data: PlanWidgetSnippetType2Data?) {
        currentData = data
    }

    companion object {
        /**
         * The tap on the widget. Its data carries no tab, product or button yet, so there is
         * nothing to hand to the screen's onZPlanWidgetSnippetType2ButtonTapped; the tap has no
         * effect until it does.
         */
        @JvmStatic
        fun handleClick(widget: PlanWidgetType2Utils) {
        }
    }
}
