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
    var gravity: Int = android.view.Gravity.NO_GRAVITY
) : Serializable {

    companion object {
        /** Shared instance meaning "no spacing configured"; compared by identity. */
        @JvmField
        val DEFAULT = LayoutConfigData()
    }
}
