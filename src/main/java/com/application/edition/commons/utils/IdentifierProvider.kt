package com.application.edition.commons.utils

/**
 * Exposes a single non-null string key for an implementing item.
 */
interface IdentifierProvider {
    val identifier : String
}
