/*
 * Holds a string-to-string map; as a data class, equality compares map contents.
 */
package com.application.zomato.eduikit.searchbarsnippet.type1

data class EdSearchBarSnippetType1ErrorTracking(
    val map: Map<String, String>,
)
