/*
 * Finds the RecyclerView among a ViewPager2's direct child views, returning the first match or
 * null when there is none.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.findRecyclerView(): RecyclerView? {
    return children.find { it is RecyclerView } as? RecyclerView
}
