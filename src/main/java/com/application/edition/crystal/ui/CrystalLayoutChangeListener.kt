/*
 * One-shot layout listener. After the first layout it stores the toolbar height plus extra spacing
 * as the fragment's spacing, for example 56 + 8 = 64, and applies that as the header's top padding
 * only when targetAlpha is exactly 1.
 */
package com.application.edition.crystal.ui

import android.view.View

class CrystalLayoutChangeListener(
    val fragment: CrystalFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first keeps any later layout from running this again.
        view.removeOnLayoutChangeListener(this)
         fragment.spacing = fragment.headerBinding.toolbarContainer.getHeight() + fragment.extraSpacing
        if (fragment.targetAlpha == 1.0f) {
             fragment.headerBinding.headerContainer.apply {
                setPadding(paddingLeft, fragment.spacing, paddingRight, paddingBottom)
            }
        }
    }
}
