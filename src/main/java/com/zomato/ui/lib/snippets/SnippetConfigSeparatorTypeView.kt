package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet

/** The separator line of a snippet, drawn from its SnippetConfigSeparatorType like GenericSeparatorView. */
class SnippetConfigSeparatorTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GenericSeparatorView(context, attrs, defStyleAttr)
