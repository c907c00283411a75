package com.zomato.ui.atomiclib.snippets

/** The toggle rating view (RatingSnippetCallbacks) under the name some callers use. */
typealias ToggleRatingSnippetView = RatingSnippetCallbacks
