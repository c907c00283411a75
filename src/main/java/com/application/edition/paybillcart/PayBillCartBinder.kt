/*
 * Callback run with a RecyclerView that asks the fragment's adapter to refresh one row with a
 * partial-update payload. The row position and the index into snippets are passed separately and
 * need not match; the index must lie within snippets, and a snippet that is not
 * EdTextSnippetDataType4 yields a payload holding null.
 */
package com.application.edition.paybillcart

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.textsnippet.type4.EdTextSnippetDataType4
import com.application.zomato.eduikit.textsnippet.type4.EdTextSnippetDataType4UpdatePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

internal class PayBillCartBinder(
    private val fragment: PayBillCartFragment,
    private val offerInAppAdapterPosition: Int,
    private val snippets: ArrayList<UniversalRvData>,
    private val updatedSnippetIndex: Int
) : Function1<RecyclerView, Unit> {
    override fun invoke(recyclerView: RecyclerView) {
        fragment.adapter.notifyItemChanged(
            offerInAppAdapterPosition,
            EdTextSnippetDataType4UpdatePayload(snippets[updatedSnippetIndex] as? EdTextSnippetDataType4)
        )
    }
}
