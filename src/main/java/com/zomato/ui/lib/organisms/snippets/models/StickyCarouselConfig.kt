/*
 * Carries one optional snippet for a carousel, read from the JSON key left_sticky_snippet; it is
 * null when that key is absent.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData

data class StickyCarouselConfig(
    @SerializedName("left_sticky_snippet")
    @Expose
    val leftStickySnippet: SnippetResponseData? = null
)
