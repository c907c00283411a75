/*
 * Provides the library's TabLayout with a default style attribute of 0, so Java callers get the
 * one-, two- and three-argument constructors.
 */
package com.zomato.ui.lib.organisms.navigation

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout

/** The UI library's tab strip. */
class ZTabsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : TabLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
