package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The separator configured for one edge of a snippet.
 */
open class SnippetConfigSeparator(
    @Expose
    @SerializedName("separator")
    var snippetConfigSeparatorType: SnippetConfigSeparatorType? = null
) : Serializable
