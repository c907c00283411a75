package com.application.zomato.eduikit.datesnippet.type1.item

/**
 * The callback that snippet cells run once their layout is inflated, picked by variant (0 for the
 * date item, 1 for the image snippet, 3 for the pass snippet). No variant has any work left after
 * inflation, so each one does nothing.
 */
class DateSnippetSpacing(@JvmField val variant: Int) : () -> Unit {
    override fun invoke() {
    }
}
