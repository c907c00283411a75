/*
 * Throwable whose message is also passed to the Throwable constructor.
 */
package com.zomato.ui.atomiclib.utils

data class ImpressionTrackingException(
    override val message: String?
): Throwable(message)
