package com.zomato.ui.atomiclib.utils.rv.interfaces

/**
 * Marker for the decoration (background, border) data that a list gives for one of its items.
 */
interface SnippetDecorationData
