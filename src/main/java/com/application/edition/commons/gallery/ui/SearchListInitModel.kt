/*
 * Carries the search data a search list opens with, and whether the keyboard shows, which defaults
 * to true.
 */
package com.application.edition.commons.gallery.ui

import com.quavaren.snippetregistrykt.protos.OpenSearchData
import java.io.Serializable

data class SearchListInitModel(
    val openSearchData: OpenSearchData? = null,
    val shouldOpenKeyboard: Boolean = true
) : Serializable
