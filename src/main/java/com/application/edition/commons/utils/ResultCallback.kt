/*
 * Reports an operation's outcome: success, or an error with a possibly null message.
 */
package com.application.edition.commons.utils

interface ResultCallback {
    fun onSuccess()

    fun onError(message: String?)
}
