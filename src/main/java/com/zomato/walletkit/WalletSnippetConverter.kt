package com.zomato.walletkit

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/** Turns the snippets of a wallet page response into the items its list shows. */
object WalletSnippetConverter {

    /** The snippet data of each snippet that the list can show, in order; others are skipped. */
    fun toUniversalRvData(snippets: List<SnippetResponseData>?): List<UniversalRvData> =
        snippets?.mapNotNull { it.snippetData as? UniversalRvData } ?: emptyList()
}
