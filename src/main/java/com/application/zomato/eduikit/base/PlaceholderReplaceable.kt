/*
 * Asks the implementer to replace an old placeholder string with a new one.
 */
package com.application.zomato.eduikit.base

interface PlaceholderReplaceable {
    fun replacePlaceholder(oldValue: String, newValue: String)
}
