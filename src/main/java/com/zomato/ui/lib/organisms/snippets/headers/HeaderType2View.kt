package com.zomato.ui.lib.organisms.snippets.headers

/** The type-2 section header under the name its click dispatcher casts to. */
typealias HeaderType2View = SnippetHeaderType2View
