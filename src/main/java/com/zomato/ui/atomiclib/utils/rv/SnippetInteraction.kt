package com.zomato.ui.atomiclib.utils.rv

/** The action-item click listener of this package, under the name list screens implement it by. */
typealias SnippetInteraction = ActionItemClickListener
