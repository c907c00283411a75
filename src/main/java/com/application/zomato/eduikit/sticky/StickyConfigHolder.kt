package com.application.zomato.eduikit.sticky

/** Item data that stores its view's sticky state so the state survives a rebind. */
interface StickyConfigHolder {
    fun setStickyConfig(config: Any?)
}
