/*
 * A shared no-argument function object that always returns null.
 */
package com.application.edition.commons.utils

object NullSupplier : () -> Nothing? {
    override fun invoke(): Nothing? = null
}
