/*
 * Declares tap, long-press, show and hide callbacks for a component to implement.
 */
package com.application.zomato.eduikit.base

interface ActionCallbacks {
    fun onTap()
    fun onLongPress()
    fun onShow()
    fun onHide()
}
