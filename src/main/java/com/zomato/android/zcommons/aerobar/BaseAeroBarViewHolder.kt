package com.zomato.android.zcommons.aerobar

/**
 * Base of the holders that show the aero bar cards of [AeroBarManager] over a page.
 */
abstract class BaseAeroBarViewHolder {

    /** Collapses the current card when it is expanded; true only in that case. */
    abstract fun collapseIfExpanded(): Boolean

    /** Records in the manager whether the bar is expanded. */
    abstract fun setExpandedState(isExpanded: Boolean)

    /** Takes the bar down after a dismiss, ending any running expand or collapse. */
    abstract fun doOnDismiss()

    /** The bar shows while the manager holds any card. */
    fun isVisible(): Boolean = AeroBarManager.dataList().isNotEmpty()
}
