package com.zomato.ui.atomiclib.data.config

/**
 * Data that carries its layout's margins and paddings, which a list may replace.
 */
interface LayoutConfigHolder : LayoutConfigDataProvider {
    override var layoutConfigData: LayoutConfigData
}
