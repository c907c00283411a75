/*
 * Builds RecyclerView holders around a TimerSnippetType4View that serves as both item view and
 * data binder. The renderer's interaction and lifecycle owner are passed into each view so it can
 * report clicks and start or cancel its countdown on lifecycle events.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type4

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class TimerSnippetType4ViewRenderer(
    val interaction: TimerSnippetType4Interaction,
    val lifecycleOwner: LifecycleOwner?
) : BaseViewRenderer<TimerSnippetDataType4>(type = TimerSnippetDataType4::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TimerSnippetType4View(context = parent.context, interaction = interaction)
        view.parentLifeCycleOwner = lifecycleOwner
        return ViewRendererHolder(itemView = view, dataBindable = view)
    }
}
