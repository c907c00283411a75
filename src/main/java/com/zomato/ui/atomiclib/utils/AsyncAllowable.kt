/*
 * Declares a read and write pair for one boolean async-allowed flag.
 */
package com.zomato.ui.atomiclib.utils

interface AsyncAllowable {
    fun isAsyncAllowed(): Boolean
    fun setAsyncAllowed(asyncAllowed: Boolean)
}
