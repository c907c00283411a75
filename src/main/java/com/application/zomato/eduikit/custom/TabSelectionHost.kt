/*
 * Contract for selecting or scrolling to tabs by nullable title and reading the current selection.
 */
package com.application.zomato.eduikit.custom

import com.google.android.material.tabs.TabLayout

interface TabSelectionHost {
    fun selectTab(title: String?)
    fun scrollToTab(title: String?)
    fun getSelectedTab(): TabLayout.Tab?
    fun getSelectedTabPos(): Int
}
