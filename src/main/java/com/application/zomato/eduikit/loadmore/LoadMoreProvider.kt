package com.application.zomato.eduikit.loadmore

import android.content.Context
import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder

/**
 * Load-more row maker for paged sheets. The no-content row is built up front with the given
 * context, so the caller can style its view before the list asks for the holder; retries go
 * back to [provider] through the holder.
 */
class LoadMoreProvider(context: Context, provider: UniversalAdapter.LoadMoreProvider) :
    UniversalAdapter.LoadMoreProvider {

    private val holder = NoContentViewHolder(context, provider)

    val noContentView: NoContentView
        get() = holder.noContentView

    override fun createViewHolder(context: Context): BaseLoadMoreViewHolder = holder
}
