/*
 * Contract for applying spacing to a list of items from a snippet response; it returns nothing, so
 * implementations work through side effects.
 */
package com.application.zomato.eduikit.curator

import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

internal interface SpacingApplier {

    fun applySpacing(
        list: ArrayList<UniversalRvData>,
        response: SnippetResponse,
        spacing: ItemSpacing?
    )
}
