package com.application.edition.commons.bottomsheet.offers

import com.application.edition.crystal.ui.CrystalFragment
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetView
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.ImageTextSnippetType13View

/**
 * Supplies one value on demand, picked by [kind]; [target] must be the type that case casts to.
 * The value type is the one the caller expects (an adapter for a lazy, the data a click or
 * tracking listener reads).
 */
class LazyValueFactory<T>(val target: Any?, val kind: Int = 0) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        return when (kind) {
            // The crystal page's adapter holds every snippet its interaction handler can serve.
            0 -> {
                val fragment = target as CrystalFragment
                UniversalAdapter(SnippetListBuilder.buildSnippetList(fragment.snippetInteractionProvider))
            }
            // The right icon carries the tracking sent when it is clicked.
            3 -> (target as EdImageTextSnippetView).data?.rightIcon
            // Kind 12: the bound snippet data, read at click time. Any other kind lands here too.
            else -> (target as ImageTextSnippetType13View).snippetData
        } as T
    }
}
