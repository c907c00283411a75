/*
 * Single-method contract for reporting an exception and whether it is fatal.
 */
package com.zomato.chatsdk.chatuikit.init.providers

interface ExceptionLogger {
    fun logException(exception: Exception, isFatal: Boolean)
}
