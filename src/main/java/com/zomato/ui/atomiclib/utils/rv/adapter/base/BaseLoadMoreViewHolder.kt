package com.zomato.ui.atomiclib.utils.rv.adapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * The row at the end of a paged list: a loader while the next page loads, an error (with retry)
 * when it failed. Subclasses draw the two states.
 */
abstract class BaseLoadMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    open fun showDefaultState() = showLoading()

    open fun showErrorState(rawData: Any?, message: String?) = bindError(rawData, message)

    /** Draws the loader; the default state unless showDefaultState is overridden. */
    open fun showLoading() {}

    /** Draws the loader for a loading-view payload (a shimmer, say); the default state unless overridden. */
    open fun showLoading(item: Any?) = showDefaultState()

    /** [showLoading] with a payload, under the name other holders override. */
    open fun showLoadingState(loadingType: Any?) = showLoading(loadingType)

    /** Draws the error; the error state unless showErrorState is overridden. */
    open fun bindError(data: Any?, message: String?) {}

    open fun bindData(data: Any?) {}

    open fun showError(item: Any?, message: String?) = showErrorState(item, message)

    fun bind(data: UniversalLoadMoreRenderer.LoadMoreRendererData) {
        if (data.state == UniversalAdapter.LoadMoreRequestState.ERROR) {
            showError(data.payload, data.message)
        } else if (data.payload != null) {
            showLoadingState(data.payload)
        } else {
            showDefaultState()
        }
    }
}

/** The load-more row's holder under the names its other callers use. */
typealias BaseViewHolder = BaseLoadMoreViewHolder

typealias LoadMoreBaseViewHolder = BaseLoadMoreViewHolder

typealias LoadMoreViewHolder = BaseLoadMoreViewHolder

typealias BaseRendererHolder = BaseLoadMoreViewHolder

typealias UniversalViewHolder = BaseLoadMoreViewHolder

/** The maker of the load-more row, under the name paged sheets use. */
typealias BaseLoadMoreProvider = com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter.LoadMoreProvider
