package com.zomato.ui.atomiclib.utils

/**
 * Payload that marks a list item selected (true) or not.
 */
data class SelectSnippetPayload(val isSelected: Boolean)
