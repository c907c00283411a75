package com.zomato.ui.lib.organisms.snippets.headers

/** The interaction a type-3 snippet header is given by its screen. */
interface SnippetHeaderType3Interaction
