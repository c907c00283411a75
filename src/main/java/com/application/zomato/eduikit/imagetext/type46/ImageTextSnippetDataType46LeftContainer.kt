/*
 * Models the snippet's left side: an optional top container, then title and subtitle text, each
 * read from its JSON key and null when absent.
 */
package com.application.zomato.eduikit.imagetext.type46

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ImageTextSnippetDataType46LeftContainer(
    @Expose
    @SerializedName("top_container") val topContainer: ImageTextSnippetDataType46TopContainer? = null,
    @Expose
    @SerializedName("title") val title: TextData? = null,
    @Expose
    @SerializedName("subtitle") val subtitle: TextData? = null
) : Serializable
