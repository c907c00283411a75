package com.application.zomato.eduikit.sticky

/** Item data that stores its view's sticky state so the state survives a rebind. */
interface StickyConfigHolder {
    /** The stored sticky state; null until a view hands one over. */
    val config: Any?

    fun setStickyConfig(config: Any?)
}
