/*
 * Once, on its first layout change, offsets the main snippet layout by the second snippet layout's
 * height, using 0 when the binding or view is missing.
 */
package com.application.edition.commons.discovery.ui

import android.view.View

class SnippetHeightLayoutListener(private val fragment: DiscoveryFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        val height = fragment.binding?.secondSnippetLayout?.height ?: 0
        fragment.binding?.snippetLayout?.updateOffset(height)
    }
}
