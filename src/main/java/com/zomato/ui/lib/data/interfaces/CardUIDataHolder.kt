package com.zomato.ui.lib.data.interfaces

/** Data whose card look (radius, elevation, stroke) a curator may set after parsing. */
interface CardUIDataHolder {
    fun setCardUIData(cardUIData: CardUIData?)
}
