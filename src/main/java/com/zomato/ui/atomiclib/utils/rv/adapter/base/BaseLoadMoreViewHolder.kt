package com.zomato.ui.atomiclib.utils.rv.adapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * The row at the end of a paged list: a loader while the next page loads, an error (with retry)
 * when it failed. Subclasses draw the two states.
 */
abstract class BaseLoadMoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    open fun showDefaultState() {}

    open fun showErrorState(rawData: Any?, message: String?) {}

    open fun showError(item: Any?, message: String?) = showErrorState(item, message)

    fun bind(data: UniversalLoadMoreRenderer.LoadMoreRendererData) {
        if (data.state == UniversalAdapter.LoadMoreRequestState.ERROR) {
            showError(data.payload, data.message)
        } else {
            showDefaultState()
        }
    }
}
