/*
 * Exposes an optional, read-only list of search keyword strings.
 */
package com.application.zomato.eduikit.base

interface SearchKeywordsProvider {
    val searchKeywords: List<String>?
}
