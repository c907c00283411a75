package com.zomato.ui.lib.organisms.snippets.helper

import android.content.Context

/** A [SnippetSpacingDecoration] under this name, with the page background given as [bgColor]. */
open class BackgroundColorItemDecoration(
    provider: SnippetSpacingDecoration.SpacingProvider?,
    spacing: Int = 0,
    bgColor: Int? = null,
    context: Context? = null,
) : SnippetSpacingDecoration(provider, spacing, bgColor, context)
