/*
 * Callbacks for the blocker's two outcomes, dismiss and allow.
 */
package com.application.edition.commons.notification

interface NotificationBlockerListener {
    fun onDismiss()
    fun onAllow()
}
