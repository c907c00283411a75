package com.zomato.ui.lib.organisms.snippets.helper

import android.content.Context

/** A [SnippetSpacingDecoration] under this name. */
open class SnippetBorderItemDecoration(
    provider: SnippetSpacingDecoration.SpacingProvider?,
    spacing: Int = 0,
    backgroundColor: Int? = null,
    context: Context? = null,
) : SnippetSpacingDecoration(provider, spacing, backgroundColor, context)
