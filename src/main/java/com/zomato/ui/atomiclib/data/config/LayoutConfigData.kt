package com.zomato.ui.atomiclib.data.config

import androidx.annotation.DimenRes
import java.io.Serializable

/**
 * Margins and paddings of a snippet, each a dimen resource id (0 = none).
 */
open class LayoutConfigData(
    @DimenRes var marginStart: Int = 0,
    @DimenRes var marginEnd: Int = 0,
    @DimenRes var marginTop: Int = 0,
    @DimenRes var marginBottom: Int = 0,
    @DimenRes var paddingStart: Int = 0,
    @DimenRes var paddingEnd: Int = 0,
    @DimenRes var paddingTop: Int = 0,
    @DimenRes var paddingBottom: Int = 0,
    /** Gravity of the view inside its parent (android.view.Gravity); NO_GRAVITY when not set. */
    var layoutGravity: Int = android.view.Gravity.NO_GRAVITY,
    /** Gravity of the view's own content (android.view.Gravity); NO_GRAVITY when not set. */
    var gravity: Int = android.view.Gravity.NO_GRAVITY,
    // The same sides under the names part of the callers build the config with (left = start, right = end).
    @DimenRes topPadding: Int? = null,
    @DimenRes bottomPadding: Int? = null,
    @DimenRes startPadding: Int? = null,
    @DimenRes endPadding: Int? = null,
    @DimenRes topMargin: Int? = null,
    @DimenRes bottomMargin: Int? = null,
    @DimenRes startMargin: Int? = null,
    @DimenRes endMargin: Int? = null,
    @DimenRes leftMargin: Int? = null,
    @DimenRes rightMargin: Int? = null,
    @DimenRes paddingTopRes: Int? = null,
    @DimenRes paddingBottomRes: Int? = null,
    @DimenRes paddingStartRes: Int? = null,
    @DimenRes paddingEndRes: Int? = null,
    @DimenRes marginTopRes: Int? = null,
    @DimenRes marginBottomRes: Int? = null,
    // The gap around the snippet (its margins), as the list curators name it.
    @DimenRes topSpacing: Int? = null,
    @DimenRes bottomSpacing: Int? = null,
    @DimenRes startSpacing: Int? = null,
    @DimenRes endSpacing: Int? = null,
    @DimenRes leftSpacing: Int? = null,
    @DimenRes rightSpacing: Int? = null,
) : Serializable {

    init {
        (topPadding ?: paddingTopRes)?.let { paddingTop = it }
        (bottomPadding ?: paddingBottomRes)?.let { paddingBottom = it }
        (startPadding ?: paddingStartRes)?.let { paddingStart = it }
        (endPadding ?: paddingEndRes)?.let { paddingEnd = it }
        (topMargin ?: marginTopRes ?: topSpacing)?.let { marginTop = it }
        (bottomMargin ?: marginBottomRes ?: bottomSpacing)?.let { marginBottom = it }
        (startMargin ?: leftMargin ?: startSpacing ?: leftSpacing)?.let { marginStart = it }
        (endMargin ?: rightMargin ?: endSpacing ?: rightSpacing)?.let { marginEnd = it }
    }

    companion object {
        /** Shared instance meaning "no spacing configured"; compared by identity. */
        @JvmField
        val DEFAULT = LayoutConfigData()
    }
}
