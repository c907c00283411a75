package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.data.pulltorefresh.PullToRefreshSnippetType1Data

/**
 * Renders [PullToRefreshSnippetType1Data] list items: the item only marks where the list offers
 * pull to refresh and carries nothing to show, so its row is an empty view.
 */
class PullToRefreshSnippetType1VR : BaseViewRenderer<PullToRefreshSnippetType1Data>(PullToRefreshSnippetType1Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<PullToRefreshSnippetType1Data>(View(parent.context))
}
