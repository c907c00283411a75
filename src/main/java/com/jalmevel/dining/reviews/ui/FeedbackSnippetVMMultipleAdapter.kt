package com.jalmevel.dining.reviews.ui

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The feedback list's multiple view holder setup, handed to its adapter: it carries the rule
 * (ShouldUpdateItemFunction) that tells whether a payload update applies to a row.
 */
class FeedbackSnippetVMMultipleAdapter(
    val shouldUpdateItemFunction: (UniversalRvData, Any) -> Boolean,
)
