/*
 * Fixed spacing for one snippet: extra spacing on top and base spacing on both sides, each read
 * from dimension resources in pixels on every call.
 */
package com.zomato.zfekit

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import ticketnew.android.ui.R

class ConvertSnippetSpacingConfiguration : SpacingConfiguration {
    override fun getTopSpacing(): Int {
        return ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra)
    }

    override fun getBottomSpacing(): Int {
        // Bottom alone is a constant, not a resource dimension.
        return Int.MIN_VALUE
    }

    override fun getLeftSpacing(): Int {
        return ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base)
    }

    override fun getRightSpacing(): Int {
        return ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base)
    }

}
