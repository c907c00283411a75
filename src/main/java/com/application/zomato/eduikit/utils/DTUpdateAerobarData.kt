/*
 * Holds an optional delay and query parameters, which are empty by default.
 */
package com.application.zomato.eduikit.utils

data class DTUpdateAerobarData(
    val delay: Double? = null,
    val queryParams: Map<String, String> = emptyMap()
) {
    companion object
}
