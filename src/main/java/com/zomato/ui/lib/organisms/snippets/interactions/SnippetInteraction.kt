package com.zomato.ui.lib.organisms.snippets.interactions

/** Base of the interaction interfaces that a snippet view is given by its screen. */
interface SnippetInteraction
