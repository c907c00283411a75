package com.zomato.ui.lib.data

/** The snippet config of the atomic library, under the name some screens import it. */
typealias SnippetConfig = com.zomato.ui.atomiclib.snippets.SnippetConfig
