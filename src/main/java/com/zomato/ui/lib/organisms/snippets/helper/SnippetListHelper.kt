package com.zomato.ui.lib.organisms.snippets.helper

import android.content.Context

/** A [SnippetSpacingDecoration] under the name the snippet list screens add it with. */
open class SnippetListHelper(
    provider: SnippetSpacingDecoration.SpacingProvider?,
    spacing: Int = 0,
    backgroundColor: Int? = null,
    context: Context? = null,
) : SnippetSpacingDecoration(provider, spacing, backgroundColor, context)
