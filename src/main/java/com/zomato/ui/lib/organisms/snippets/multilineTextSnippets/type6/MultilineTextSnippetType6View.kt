package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

/**
 * The type-6 multi-line text snippet's open and close timing under the name the promo sheet's
 * handler reads: the same milliseconds per dp as [MultilineTextSnippetType6.DURATION_PER_DP].
 */
object MultilineTextSnippetType6View {
    const val MILLIS_PER_DP: Long = MultilineTextSnippetType6.DURATION_PER_DP
}
