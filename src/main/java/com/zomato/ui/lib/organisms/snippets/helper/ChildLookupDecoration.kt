/*
 * Hands provider, spacing, page colour and context straight to SnippetSpacingDecoration, which
 * does all the drawing; the nested ChildLookup adds no members to SpacingProvider.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.content.Context

/** A [SnippetSpacingDecoration] whose provider goes by this name. */
open class ChildLookupDecoration(
    provider: SnippetSpacingDecoration.SpacingProvider?,
    spacing: Int = 0,
    backgroundColor: Int? = null,
    context: Context? = null,
) : SnippetSpacingDecoration(provider, spacing, backgroundColor, context) {
    interface ChildLookup : SnippetSpacingDecoration.SpacingProvider
}
