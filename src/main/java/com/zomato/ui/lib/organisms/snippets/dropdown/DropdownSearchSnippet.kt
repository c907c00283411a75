package com.zomato.ui.lib.organisms.snippets.dropdown

import android.content.Context
import android.util.AttributeSet

/** The dropdown field in which typing filters the options. */
class DropdownSearchSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : DefaultDropdownSnippet(context, attrs, defStyleAttr) {
    override val isSearchable: Boolean = true
}
