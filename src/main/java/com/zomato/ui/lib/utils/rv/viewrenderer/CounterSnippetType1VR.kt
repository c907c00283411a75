package com.zomato.ui.lib.utils.rv.viewrenderer

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.counter.CounterSnippetDataType1

/**
 * Renders type-1 counter snippets as their current value. A [Payload.CounterDataUpdate] shows the
 * new value in place, without a full rebind. The counter has no taps, so [interaction] is only kept.
 */
class CounterSnippetType1VR(
    val interaction: Any? = null,
    spanCount: Int = 1
) : BaseViewRenderer<CounterSnippetDataType1>(CounterSnippetDataType1::class.java, spanCount) {

    sealed class Payload {
        /** The counter's data changed to [data]. */
        class CounterDataUpdate(val data: CounterSnippetDataType1) : Payload()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<CounterSnippetDataType1>(CounterView(parent.context))

    override fun bindView(item: CounterSnippetDataType1, holder: ViewRendererHolder<CounterSnippetDataType1>?, payloads: List<Any>) {
        val view = holder?.itemView as? CounterView ?: return
        payloads.forEach { if (it is Payload.CounterDataUpdate) view.setData(it.data) }
    }

    /** The counter's value, centred; empty until there is a value. */
    class CounterView(context: Context) : ZTextView(context), DataBindable<CounterSnippetDataType1> {
        init {
            gravity = Gravity.CENTER
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        override fun setData(data: CounterSnippetDataType1?) {
            text = data?.counterData?.value?.toString().orEmpty()
        }
    }
}
