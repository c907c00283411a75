package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import android.content.Context
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * Layout manager of the tab strip: a single-span grid in the given orientation whose items' span
 * and layout config come from [spanLayoutConfigProvider].
 */
class TabSnippetType8LayoutManager(
    context: Context?,
    orientation: Int,
    spanLayoutConfigProvider: SpanLayoutConfigGridLayoutManager.SpanLayoutConfigProvider?,
) : SpanLayoutConfigGridLayoutManager(
    context,
    orientation = orientation,
    spanLayoutConfigProvider = spanLayoutConfigProvider,
)
