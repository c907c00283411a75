/*
 * Carries optional title text data, defaulting to null when no title is given.
 */
package com.application.zomato.eduikit.searchbarsnippet.type1

import com.zomato.ui.atomiclib.data.text.ZTextData

data class EdSearchBarSnippetType1UpdateTitle(
    val titleData: ZTextData? = null,
)
