/*
 * Builds and updates RecyclerView rows for ZTextSnippetType7Data, each shown by a
 * ZTextSnippetType7View wired to the optional interaction listener. createViewHolder makes the
 * view and wraps it as the holder. bindViewHolder first runs the base binding, then applies any
 * StepperPayload so a partial update can change only the stepper count.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.stepper.StepperPayload
import com.zomato.ui.atomiclib.utils.applySpanParams
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.textsnippet.type7.ZTextSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type7.ZTextSnippetType7View

class TextSnippetType7VR(private val listener: ZTextSnippetType7View.ZTextSnippetType7Interaction? = null) : BaseViewRenderer<ZTextSnippetType7Data>(ZTextSnippetType7Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = ZTextSnippetType7View(context = context, interaction = listener).apply {
            applySpanParams(1.0f, 1)
        }
        return ViewRendererHolder(view, view)
    }

    override fun bindViewHolder(item: ZTextSnippetType7Data, holder: RecyclerView.ViewHolder?, payloads: MutableList<Any>) {
        super.bindViewHolder(item, holder, payloads)
        // The safe cast makes the payload loop a no-op when the holder is null or its itemView is
        // a different view type.
        val viewHolder = holder?.itemView as? ZTextSnippetType7View
        if (viewHolder != null) {
            payloads.forEach { payload ->
                when (payload) {
                    is StepperPayload -> {
                        // The count is written into the view's stored data as well as the stepper
                        // widget so the two agree; if data or stepperData is null, only the widget
                        // changes.
                        viewHolder.data?.stepperData?.count = payload.count
                        viewHolder.stepper.setCount(payload.count)
                    }
                }
            }
        }
    }
}
