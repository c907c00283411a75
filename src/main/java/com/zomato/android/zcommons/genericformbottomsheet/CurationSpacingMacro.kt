/*
 * Spacing configuration with only a right inset of sushi_spacing_macro pixels; the left, top and
 * bottom are zero.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import ticketnew.android.ui.R

class CurationSpacingMacro : SpacingConfiguration {
    override fun getLeftSpacing(): Int {
        return 0
    }

    override fun getTopSpacing(): Int {
        return 0
    }

    override fun getRightSpacing(): Int {
        // Resolved again through ResourceUtils on each call.
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    }

    override fun getBottomSpacing(): Int {
        return 0
    }
}
