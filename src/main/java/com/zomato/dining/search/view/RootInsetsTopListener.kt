package com.zomato.dining.search.view

import android.view.View
import android.view.WindowInsets

/**
 * Stores the top system window inset on the fragment and clears the padding of its header container.
 */
class RootInsetsTopListener(private val fragment: DiningSearchV14Fragment) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // Stores the inset so later layout code can use the status bar height even though no
        // padding is applied.
        fragment.statusBarHeight = insets.systemWindowInsetTop
        // Clears header padding, letting the header draw under the status bar.
        fragment.headerContainer?.setPadding(0, 0, 0, 0)
        return insets
    }
}
