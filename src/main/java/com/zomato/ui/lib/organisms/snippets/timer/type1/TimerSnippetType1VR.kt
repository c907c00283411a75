/*
 * Puts type-1 timer items into list rows; after the first bind, a payload update only refreshes
 * the row's timer text from the data the view already holds.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders [TimerSnippetDataType1] in a [TimerSnippetType1View]; a tick payload redraws the timer text. */
class TimerSnippetType1VR(
    spanCount: Int = 1,
) : BaseViewRenderer<TimerSnippetDataType1>(TimerSnippetDataType1::class.java, spanCount) {

    /**
     * The view gets no end-tap callback, so tapping a finished timer in these rows does nothing.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<TimerSnippetDataType1>(TimerSnippetType1View(parent.context))

    /**
     * Neither item nor payloads is read, so any payload redraws, and new text shows only if the
     * view's bound object was updated before the notify.
     */
    override fun rebindView(item: TimerSnippetDataType1, holder: ViewRendererHolder<*>?, payloads: MutableList<Any>) {
        (holder?.itemView as? TimerSnippetType1View)?.updateTimerText()
    }
}
