/*
 * A single no-argument hook; SnippetRenderer calls it on holders that implement it after each full
 * bind.
 */
package com.application.zomato.eduikit.base

interface Refreshable {
    fun refresh()
}
