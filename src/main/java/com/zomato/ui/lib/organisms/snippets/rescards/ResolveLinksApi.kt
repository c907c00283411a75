package com.zomato.ui.lib.organisms.snippets.rescards

/**
 * Marks restaurant card data whose links are resolved by the card's host before it is shown.
 */
interface ResolveLinksApi
