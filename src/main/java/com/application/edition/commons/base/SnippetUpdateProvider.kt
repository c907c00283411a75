package com.application.edition.commons.base

import com.application.edition.commons.utils.ToggleStateObserver

class SnippetUpdateProvider(private val fragment: BaseFragment): () -> Any? {
    override fun invoke(): Any? {
        // Each invocation builds a new observer with fresh suppliers for the same fragment.
        return ToggleStateObserver(CurrentAdapterSupplier(fragment),
            SingleSnippetsSupplier(fragment)
        )
    }
}
