package com.zomato.ui.lib.organisms.snippets.interactions

/**
 * Whatever handles the interactions of a screen's snippets (a view model or a page's provider);
 * callers narrow it to the handler they expect.
 */
interface SnippetInteractionProvider {
    /** Opens the deeplink a snippet's title button carries (GiftCartViewModelImpl overrides it). */
    fun fireDeeplink(clickedDeeplink: String?)
}
