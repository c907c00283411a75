/*
 * Reports a checked state as a nullable Boolean.
 */
package com.zomato.ui.atomiclib.utils

interface CheckableItem {
    fun isChecked(): Boolean?
}
