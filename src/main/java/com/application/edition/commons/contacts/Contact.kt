/*
 * A picked contact: optional display name, required phone number.
 */
package com.application.edition.commons.contacts

import java.io.Serializable

data class Contact(val name: String?, val number: String) : Serializable
