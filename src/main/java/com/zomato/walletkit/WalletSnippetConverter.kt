package com.zomato.walletkit

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/** Turns the snippets of a wallet page response into the items its list shows. */
object WalletSnippetConverter {

    /** The items of the snippets, as the kit's [CollectionUtils.mapToRvData] gives them. */
    fun toUniversalRvData(snippets: List<SnippetResponseData>?): List<UniversalRvData> =
        CollectionUtils.mapToRvData(snippets)
}
