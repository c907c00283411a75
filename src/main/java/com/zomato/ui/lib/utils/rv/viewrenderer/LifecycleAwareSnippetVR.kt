package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renderer of lifecycle-aware snippets, as lists register it with the page's [lifecycleObserver].
 * No response of this build parses such a snippet into [Data], so the row carries nothing to bind
 * and stays empty; [lifecycleObserver] and [interaction] are only kept.
 */
class LifecycleAwareSnippetVR(
    val lifecycleObserver: ZLifecycleObserver? = null,
    val interaction: Any? = null
) : BaseViewRenderer<LifecycleAwareSnippetVR.Data>(Data::class.java) {

    /** A list item of this snippet. */
    class Data : UniversalRvData

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<Data>(View(parent.context))
}
