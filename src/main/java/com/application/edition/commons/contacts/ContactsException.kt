/*
 * Wraps a contact-lookup failure as its cause, with an optional message.
 */
package com.application.edition.commons.contacts

class ContactsException(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause) {
    constructor(cause: Throwable?) : this(null, cause)
}
