/*
 * Contract for receiving vertical scroll offsets and setting a sticky-scroll value from a nullable
 * type.
 */
package com.application.zomato.eduikit.custom

interface StickScrollListener {
    fun onScrolled(scrollY: Int)
    fun setStickScrollY(type: Int?)
}
