/*
 * Declares a curator contract. One call turns server snippet responses into a flat list of rows,
 * plus named positions tagged with a type string. The other marks rows for shimmer and returns
 * each marked row with its list position.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

interface SnippetCurator2 {
    fun curateSnippets(
        snippets: List<SnippetResponseData>?,
        type: String,
        shouldApplyPadding: Boolean,
        transform: ((SnippetResponseData) -> List<UniversalRvData?>?)?,
    ): Pair<Pair<String, Map<String, Int>>, List<UniversalRvData>>

    fun applyLoadIndexShimmer(
        items: ArrayList<UniversalRvData?>?,
        loadIndexes: Set<String>,
        handleDefault:
        (
            (
                data: UniversalRvData?,
                parentIndex: Int,
        parentSnippetIds: Set<String>,
        shimmerIndex: ArrayList<Any>,
    ) -> Unit
    )?,
    ): ArrayList<Any>
}
