package com.zomato.ui.lib.organisms.snippets.helper

import android.content.Context

/** A [SnippetSpacingDecoration] under this name, with the page background given as [color]. */
open class BackgroundItemDecoration(
    provider: SnippetSpacingDecoration.SpacingProvider?,
    spacing: Int = 0,
    color: Int? = null,
    context: Context? = null,
) : SnippetSpacingDecoration(provider, spacing, color, context)
