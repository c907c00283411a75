package com.application.edition.commons.offline.ncv

import com.application.zomato.eduikit.utils.EdSnippetContract

/**
 * A screen that hands out the interaction handler of the snippets it shows, so a view inside it
 * (reached through its context) can render snippets with the same handler.
 */
interface EdSnippetInteractionProvider {
    fun getSnippetInteractionProvider(): EdSnippetContract
}
