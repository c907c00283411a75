/*
 * Connects the dashboard list's load-more footer to the fragment's view model, which runs the
 * next-page fetch and reports whether more pages exist.
 */
package com.zomato.walletkit.wallet.dashboard.view

import android.content.Context
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.recyclerview.SimpleUniversalLoadMoreProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseViewHolder
import com.zomato.walletkit.wallet.utils.ZWalletLoadMoreViewHolder

class LoadMoreProvider(val fragment: ZWalletDashboardFragment) : SimpleUniversalLoadMoreProvider() {
    override fun createLoadMoreViewHolder(context: Context): BaseViewHolder = ZWalletLoadMoreViewHolder(context, this)

    override fun loadMore(errorData: Any?) {
        fragment.viewModel?.fetchData(RequestType.LOAD_MORE, null)
    }

    /**
     * Answers false until onViewCreated has set the fragment's view model, or when that model
     * reports nothing more.
     */
    override fun hasMoreData(): Boolean = fragment.viewModel?.hasMore ?: false
}
