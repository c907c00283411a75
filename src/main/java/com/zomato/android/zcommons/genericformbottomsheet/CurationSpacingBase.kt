/*
 * Spacing configuration that pads the left and right by the sushi_spacing_base dimension and
 * leaves the top and bottom at zero.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import ticketnew.android.ui.R

class CurationSpacingBase : SpacingConfiguration {
    override fun getLeftSpacing(): Int {
        // Resolved through ResourceUtils on every call instead of being cached.
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    }

    override fun getTopSpacing(): Int {
        return 0
    }

    override fun getRightSpacing(): Int {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    }

    override fun getBottomSpacing(): Int {
        return 0
    }
}
