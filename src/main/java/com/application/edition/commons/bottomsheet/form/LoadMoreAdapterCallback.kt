/*
 * Gives the sheet's adapter its load-more behaviour. It supplies the row shown while loading, asks
 * the view model whether more pages exist, and starts the next fetch with the sheet's api data.
 */
package com.application.edition.commons.bottomsheet.form

import android.content.Context
import com.application.zomato.eduikit.loadmore.NoContentViewHolder
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder

class LoadMoreAdapterCallback(private val sheet: GenericFormBottomSheet): UniversalAdapter.LoadMoreCallback {
    override fun createViewHolder(context: Context): BaseLoadMoreViewHolder {
        // The holder is built with the sheet's context, but its background colour is resolved from
        // the context the adapter passes in.
        return NoContentViewHolder(sheet.requireContext(), this).apply {
                ColorTokenUtils.getColor(context, ColorToken.COLOR_BACKGROUND_SECONDARY)
                    .let { noContentView.setBackgroundColor(it) }
        }
    }

    override fun getViewType(): Int {
        return 4
    }

    override fun hasMoreItems(): Boolean {
        // Paging continues for as long as the view model's hasMore flag stays true.
        return sheet.viewModel.hasMore
    }

    override fun onLoadMore(data: Any?) {
        // The data argument is ignored. With no initData or no api_data, the call does nothing,
        // and no further page is requested.
        sheet.initData?.api_data?.let { sheet.viewModel.fetchDataFromApi(it, RequestType.REQUEST_TYPE_LOAD_MORE) }
    }

}
