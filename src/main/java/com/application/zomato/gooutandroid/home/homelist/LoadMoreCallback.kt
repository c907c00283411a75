/*
 * Connects the home list adapter's load-more hook to the view model. Reaching the end of the list
 * starts a fetch with source "load_more". The footer reports loading only while a fetch job is
 * active for a layout that is flagged as locally fetched.
 */
package com.application.zomato.gooutandroid.home.homelist

import android.content.Context
import com.application.zomato.eduikit.loadmore.NoContentViewHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseViewHolder

class LoadMoreCallback(
    private val fragment: HomeListFragment
) : UniversalAdapter.LoadMoreListener {

    override fun getViewType(): Int = 4

    override fun createLoadMoreViewHolder(context: Context): BaseViewHolder =
        NoContentViewHolder(fragment.requireContext(), this)

    override fun isLoading(): Boolean {
        val key = with(HomeListFragment.Companion) {
            fragment.viewModel.requestManager.layoutType
        }

        // A layout with no entry in flagsByLayout counts as not locally fetched, so isLoading
        // returns false for it whatever the fetch job's state.
        val layoutLocallyFetched =
            fragment.viewModel.requestManager.flagsByLayout[key] ?: false

        return layoutLocallyFetched &&
                (fragment.viewModel.fetchJob?.isActive == true)
    }

    override fun onLoadMore(isLoading: Any?) {
        with(HomeListFragment.Companion) {
            fragment.viewModel.fetchHomeData("load_more")
        }
    }
}
