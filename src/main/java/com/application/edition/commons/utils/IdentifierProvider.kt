package com.application.edition.commons.utils

/**
 * Exposes a single string key for an implementing screen; null when it has none yet.
 */
interface IdentifierProvider {
    fun getIdentifier(): String?
}
