package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.timer.baseData.TimerSnippetData
import com.zomato.ui.lib.organisms.snippets.timer.type1.TimerSnippetType1View

/**
 * Renders a page's [TimerSnippetData] rows; each tick payload redraws the timer text, and a tap on
 * a run-out timer hands its complete action to [onTimerEndClick].
 */
class GenericSnippetViewRenderer(
    private val onTimerEndClick: (ActionItemData) -> Unit,
) : BaseViewRenderer<TimerSnippetData>(TimerSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<TimerSnippetData>(TimerSnippetType1View(parent.context, onTimerEndClick))

    override fun rebindView(item: TimerSnippetData, holder: ViewRendererHolder<*>?, payloads: MutableList<Any>) {
        (holder?.itemView as? TimerSnippetType1View)?.updateTimerText()
    }
}
