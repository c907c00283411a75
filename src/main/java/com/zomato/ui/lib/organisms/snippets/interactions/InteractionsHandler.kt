package com.zomato.ui.lib.organisms.snippets.interactions

/**
 * The interaction a restaurant card or carousel is given; views cast it to the narrower
 * interaction interfaces (SnippetInteraction2, ToggleInteraction, ...) that they call.
 */
interface InteractionsHandler
