/*
 * Receives the outcome of a pick: one contact, or a cancellation.
 */
package com.application.edition.commons.contacts

interface ContactSelectionListener {
    fun onContactPicked(contact: Contact)
    fun onPickCancelled()
}
