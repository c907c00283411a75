/*
 * Reports a toggle state as a nullable Boolean.
 */
package com.zomato.ui.atomiclib.utils

interface Toggleable {
    fun getToggleState(): Boolean?
}
