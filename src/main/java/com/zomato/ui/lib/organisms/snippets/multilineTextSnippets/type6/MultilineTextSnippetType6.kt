package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

/**
 * Timing of the type-6 multi-line text snippet's open and close: the height change is animated
 * for [DURATION_PER_DP] milliseconds per dp it covers (its callers turn a pixel height into dp
 * and multiply), so taller parts take longer at the same speed.
 */
object MultilineTextSnippetType6 {
    const val DURATION_PER_DP: Long = 1L
}
