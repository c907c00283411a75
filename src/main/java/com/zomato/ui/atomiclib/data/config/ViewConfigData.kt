/*
 * Margin holder without Gson annotations; each margin defaults to 0f but may be null.
 */
package com.zomato.ui.atomiclib.data.config

data class ViewConfigData(
    val topMargin: Float? = 0f,
    val bottomMargin: Float? = 0f,
    val startMargin: Float? = 0f,
    val endMargin: Float? = 0f
)
