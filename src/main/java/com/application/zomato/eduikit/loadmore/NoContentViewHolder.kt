/*
 * Renders a paged list's footer states through a NoContentView. bindData and bindError store the
 * bound data and show a state, loader or error, showLoading shows loading, and a retry tap sends
 * the stored data back through the provider.
 */
package com.application.zomato.eduikit.loadmore

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.LoadMoreBaseViewHolder
import ticketnew.android.ui.R

/**
 * The -1 and -2 values are MATCH_PARENT and WRAP_CONTENT, giving a full-width row sized to its
 * content.
 */
class NoContentViewHolder(context: Context, val provider: UniversalAdapter.LoadMoreProvider) :
    LoadMoreBaseViewHolder(
        NoContentView(context).apply { layoutParams = RecyclerView.LayoutParams(-1, -2) }
    ) {

    var data: Any? = null

    // The cast always succeeds, because this is the view passed to the superclass constructor.
    val noContentView = itemView as NoContentView

    init {

        // Retrying hands the last bound data back to the provider
        noContentView.setActionListener(
            listener = object : NoContentView.ActionListener {
                // If provider is not a LoadMoreListener, the safe cast yields null and retry goes
                // to onRetryClicked instead.
                override fun onRetry() {
                    // Retry passes back the stored data unchanged, which may be null; a paged
                    // list's callbacks load it again through onLoadMore.
                    (provider as? UniversalAdapter.LoadMoreListener)?.onLoadMore(data) ?: provider.onRetryClicked(data)
                }

                override fun onDismiss() {

                }
            }
        )
    }

    override fun showLoading() {
        noContentView.updateState(NoContentView.NCVState.Loading.instance)
    }

    // An NCVState is shown as given and message is ignored; any other data gets a generic error
    // carrying message.
    override fun bindError(data: Any?, message: String?) {
        this.data = data
        when (data) {
            is NoContentView.NCVState -> noContentView.updateState(data)
            else -> noContentView.showError(message, null, R.drawable.ed_ncv_something_went_wrong)
        }
    }

    // Storing data first makes retry use the latest binding; data that is not a state only shows
    // the loader.
    override fun bindData(data: Any?) {
        this.data = data
        when (data) {
            is NoContentView.NCVState -> noContentView.updateState(data)
            else -> noContentView.showLoader()
        }
    }
}
