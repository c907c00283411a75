package com.zomato.android.zcommons.recyclerview

import android.content.Context
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder

/**
 * A paged list's load-more row and its paging state. Screens override either name of each member: the row
 * (createLoadMoreViewHolder / createLoadMoreView), loading the next page (loadMore / onLoadMore, which a retry
 * tap runs again) and whether there is more (hasMoreData / hasMore / canLoadMore).
 */
abstract class SimpleUniversalLoadMoreProvider : UniversalAdapter.LoadMoreProvider {

    override fun createViewHolder(context: Context): BaseLoadMoreViewHolder = createLoadMoreView(context)

    open fun createLoadMoreView(context: Context): BaseLoadMoreViewHolder = createLoadMoreViewHolder(context)

    open fun createLoadMoreViewHolder(context: Context): BaseLoadMoreViewHolder =
        throw IllegalStateException("${javaClass.name} makes no load-more row")

    override fun onRetryClicked(payload: Any?) = onLoadMore(payload)

    open fun onLoadMore(payload: Any?) = loadMore(payload)

    open fun loadMore(errorData: Any?) {}

    open fun hasMoreData(): Boolean = hasMore()

    open fun hasMore(): Boolean = canLoadMore()

    open fun canLoadMore(): Boolean = false

    /** How many rows before the end the next page is asked for. */
    open fun getLoadMoreOffset(): Int = 0
}
