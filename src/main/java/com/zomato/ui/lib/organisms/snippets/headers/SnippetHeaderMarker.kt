package com.zomato.ui.lib.organisms.snippets.headers

/**
 * Marker with no members, used to tag header types.
 */
interface SnippetHeaderMarker
