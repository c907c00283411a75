package com.zomato.ui.atomiclib.data.config

/**
 * Data that carries the margins and paddings of its view.
 */
interface LayoutConfigDataHolder {
    val layoutConfigData: LayoutConfigData
}
