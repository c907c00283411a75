package com.zomato.ui.lib.organisms.snippets.helper

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * A [SnippetBorderDecoration] whose provider and margins go by these names; items are read from
 * the provider's adapter when it names one.
 */
open class BorderItemDecoration(provider: SnippetBorderDecoration.BorderProvider?) : SnippetBorderDecoration(provider) {
    init {
        adapter = provider?.getAdapterProvider()?.getAdapter()
    }

    interface BorderProvider : SnippetBorderDecoration.BorderProvider

    interface DataProvider : SnippetBorderDecoration.BorderProvider

    interface MarginProvider : SnippetBorderDecoration.MarginProvider

    interface AdapterProvider : SnippetBorderDecoration.AdapterProvider {
        override fun getAdapter(): UniversalAdapter?
    }
}
