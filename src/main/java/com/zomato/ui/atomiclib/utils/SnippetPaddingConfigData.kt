package com.zomato.ui.atomiclib.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Padding of a snippet, each side in dp; a null side keeps the snippet's own padding. */
data class SnippetPaddingConfigData(
    @Expose
    @SerializedName("left")
    val leftPadding: Int? = null,
    @Expose
    @SerializedName("top")
    val topPadding: Int? = null,
    @Expose
    @SerializedName("right")
    val rightPadding: Int? = null,
    @Expose
    @SerializedName("bottom")
    val bottomPadding: Int? = null,
) : Serializable
