package com.zomato.chatsdk.chatuikit.rv.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.snippets.ChatBubbleView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

/**
 * Wraps a ChatBubbleView and hands binding to a separate renderer, so the bubble chrome and the
 * content binding can vary independently.
 */
open class GenericViewHolder<D>(val itemView: ChatBubbleView, val renderer: DataBindable<D>) :
    RecyclerView.ViewHolder(itemView), DataBindable<D>, ViewRenderer {

    /**
     * Forwards the attach callback to the wrapped view when it is a [ViewRenderer].
     */
    final override fun onAttachToWindow() {
        // The safe cast is redundant after the is-check, but it is harmless.
        if (itemView is ViewRenderer) {
            (itemView as? ViewRenderer)?.onAttachToWindow()
        }
    }

    /**
     * Forwards the detach callback to the wrapped view when it is a [ViewRenderer].
     */
    final override fun onDetachFromWindow() {
        if (itemView is ViewRenderer) {
            (itemView as? ViewRenderer)?.onDetachFromWindow()
        }
    }

    /**
     * Final so that subclasses cannot bypass the renderer. A null data value is passed through
     * unchanged.
     */
    final override fun setData(data: D?) {
        renderer.setData(data)
    }
}
