package com.application.zomato.eduikit.utils

/**
 * Implementers must supply all four callbacks; onOffsetChanged receives the app bar's offset and
 * the offset at which it counts as collapsed together.
 */
interface EdSnippetCallbacks {
    fun onExpanded()
    fun onCollapsed()
    fun onOffsetChanged(offset: Int, threshold: Int)
    fun onIdle()
}
