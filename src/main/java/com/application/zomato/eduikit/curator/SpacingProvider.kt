/*
 * Describes the contract for per-index horizontal spacing: spacingForIndex returns a (left, right)
 * pair, and SpacingParams carries the list and response into the providers' shouldUse tests.
 */
package com.application.zomato.eduikit.curator

import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

interface SpacingProvider {
    fun spacingForIndex(index: Int): Pair<Int, Int>

    class SpacingParams(
        val items: List<UniversalRvData>,
        val response: SnippetResponse?
    )
}
