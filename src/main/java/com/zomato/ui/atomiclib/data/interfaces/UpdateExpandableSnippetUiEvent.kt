package com.zomato.ui.atomiclib.data.interfaces

/**
 * List payload that sets an expandable snippet's state in place: expanded when [isExpanded] is
 * true, collapsed when false; null leaves the snippet to toggle its current state.
 */
data class UpdateExpandableSnippetUiEvent(val isExpanded: Boolean?)
