package com.zomato.android.zcommons.aerobar

/**
 * Holds the aerobar cards shown at the bottom of the pages: their order, the card on screen, and
 * whether the bar and its multi-card view are expanded. The cross button shows while a multi-card
 * view is expanded.
 */
object AeroBarManager {

    /** The cards in the order the pager shows them. */
    @JvmStatic
    val stack: ArrayList<AeroBarData> = ArrayList()

    /** Index in [stack] of the card on screen. */
    @JvmStatic
    var currentIndex: Int = 0

    var isExpanded: Boolean = false
        private set

    var isMultiCardExpanded: Boolean = false
        private set

    @JvmStatic
    fun dataList(): List<AeroBarData> = stack

    @JvmStatic
    fun isCrossButtonVisible(): Boolean? = isMultiCardExpanded

    @JvmStatic
    fun setExpandedState(isExpanded: Boolean) {
        this.isExpanded = isExpanded
    }

    @JvmStatic
    fun setMultiCardExpanded(isExpanded: Boolean) {
        isMultiCardExpanded = isExpanded
    }
}
