/*
 * Works as a factory that builds a new ToggleStateObserver on each call. It hands over references
 * to the fragment's adapter and snippet lookup.
 */
package com.application.edition.commons.base

import com.application.edition.commons.utils.ToggleStateObserver

class SnippetUpdateProvider(private val fragment: BaseFragment): () -> ToggleStateObserver {
    override fun invoke(): ToggleStateObserver {
        return ToggleStateObserver(fragment::getCurrentAdapter,
            fragment::getSingleSnippetsForUpdate
        )
    }
}
