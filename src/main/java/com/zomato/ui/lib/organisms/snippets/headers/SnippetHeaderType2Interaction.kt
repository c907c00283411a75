package com.zomato.ui.lib.organisms.snippets.headers

/** The interaction a type-2 snippet header is given by its screen. */
interface SnippetHeaderType2Interaction
