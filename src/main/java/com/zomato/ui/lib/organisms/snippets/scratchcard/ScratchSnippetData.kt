package com.zomato.ui.lib.organisms.snippets.scratchcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The card a scratch card page shows once scratched: the snippet data of whatever card type the
 * server picked.
 */
data class ScratchSnippetData(
    @Expose @SerializedName("snippet") val snippetData: Any? = null
) : Serializable
