package com.zomato.dining.search.view

import android.view.View
import android.view.WindowInsets

/**
 * Stores the top system window inset on the fragment and applies it as top padding of its header container.
 */
class InsetsPaddingListener(private val fragment: DiningSearchV14Fragment) : View.OnApplyWindowInsetsListener {
    /**
     * Unlike RootInsetsTopListener, this pushes the header below the status bar by padding it with
     * the top inset.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        fragment.statusBarHeight = insets.systemWindowInsetTop
        fragment.headerContainer?.setPadding(0, insets.systemWindowInsetTop, 0, 0)
        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
