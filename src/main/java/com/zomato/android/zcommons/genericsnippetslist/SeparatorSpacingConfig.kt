package com.zomato.android.zcommons.genericsnippetslist

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import ticketnew.android.ui.R

/**
 * Spacing of the dialog's footer separators: edge to edge, like separators in the list
 * (SnippetSpacingDecoration). Top and bottom are left unset (Int.MIN_VALUE).
 */
class SeparatorSpacingConfig : SpacingConfiguration {
    override fun getLeftSpacing(): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)

    override fun getRightSpacing(): Int = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)

    override fun getTopSpacing(): Int = Int.MIN_VALUE

    override fun getBottomSpacing(): Int = Int.MIN_VALUE
}
