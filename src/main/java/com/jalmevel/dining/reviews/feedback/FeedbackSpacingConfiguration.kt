/*
 * Stores four spacing dimension resource ids and converts one to pixels through ResourceUtils each
 * time a getter is called.
 */
package com.jalmevel.dining.reviews.feedback

import androidx.annotation.DimenRes

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/**
 * The constructor order is left, right, top, bottom, and callers must pass their values in that
 * order.
 */
class FeedbackSpacingConfiguration(
    @DimenRes private val spacingLeft: Int,
    @DimenRes private val spacingRight: Int,
    @DimenRes private val spacingTop: Int,
    @DimenRes private val spacingBottom: Int
): SpacingConfiguration {

    override fun getBottomSpacing(): Int {
        return ResourceUtils.getDimensionPixelOffset3(spacingBottom)
    }

    override fun getLeftSpacing(): Int {
        return ResourceUtils.getDimensionPixelOffset3(spacingLeft)
    }

    override fun getRightSpacing(): Int {
        return ResourceUtils.getDimensionPixelOffset3(spacingRight)
    }

    override fun getTopSpacing(): Int {
        return ResourceUtils.getDimensionPixelOffset3(spacingTop)
    }

}
