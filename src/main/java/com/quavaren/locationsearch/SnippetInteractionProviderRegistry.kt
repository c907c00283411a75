package com.quavaren.locationsearch

import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** Builds the search results' adapter: every snippet renderer, with taps going to [clickListener]. */
object SnippetInteractionProviderRegistry {

    fun createAdapter(clickListener: EdSnippetContract): UniversalAdapter =
        UniversalAdapter(SnippetListBuilder.buildSnippetList(clickListener))
}
