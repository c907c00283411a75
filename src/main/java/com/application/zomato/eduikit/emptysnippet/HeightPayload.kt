/*
 * Partial-bind payload carrying a new height for EdEmptySnippetViewRenderer.
 */
package com.application.zomato.eduikit.emptysnippet

class HeightPayload(
    val height :Int
)
