package com.application.edition.commons.utils

/**
 * Always returns null, whoever calls it.
 */
object NullSupplier : () -> Any? {
    override fun invoke(): Any? = null
}
