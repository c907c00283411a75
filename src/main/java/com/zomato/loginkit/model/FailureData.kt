/*
 * Describes a failure by its reason plus optional exception and error text.
 */
package com.zomato.loginkit.model

data class FailureData(
    val failureReason: FailureReason,
    val exception: Exception? = null,
    val errorDescription: String? = null,
    val error: String? = null
)
