package com.zomato.ui.atomiclib.snippets

/**
 * Marker for server data that a list renders as a snippet.
 */
interface SnippetDataType
