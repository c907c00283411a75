package com.zomato.ui.atomiclib.utils.rv.decorator

/** Margins in pixels (left, top, right, bottom) that a screen gives its list items. */
class MarginConfigurator {
    var left: Int = 0
        private set
    var top: Int = 0
        private set
    var right: Int = 0
        private set
    var bottom: Int = 0
        private set

    fun margin(left: Int, top: Int, right: Int, bottom: Int): MarginConfigurator = apply {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }
}
