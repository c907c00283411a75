/*
 * Lets data objects expose an optional tooltip container, possibly null.
 */
package com.zomato.ui.atomiclib.data.tooltip

interface ToolTipDataContainerProvider {
    val toolTipDataContainer: ZTooltipDataContainer?
}
