/*
 * Search endpoint URL, optional post body and keyboard flag, kept Serializable.
 */
package com.application.zomato.gooutandroid.home.search

import java.io.Serializable

data class SearchInitModel(
    val url: String,
    val postBody: Map<String, String>? = null,
    val shouldOpenKeyboard: Boolean = true
) : Serializable
