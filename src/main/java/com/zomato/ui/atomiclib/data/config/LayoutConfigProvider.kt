package com.zomato.ui.atomiclib.data.config

/**
 * Data that carries its layout's margins and paddings.
 */
interface LayoutConfigProvider {
    var layoutConfigData: LayoutConfigData
}
