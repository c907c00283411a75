/*
 * Models the snippet's right side as a title, a subtitle and a button, each filled from its JSON
 * key and null when absent; Serializable, like the other containers.
 */
package com.application.zomato.eduikit.imagetext.type46

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ImageTextSnippetDataType46RightContainer(
    @Expose
    @SerializedName("title") val title: TextData? = null,
    @Expose
    @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose
    @SerializedName("button") val button: ButtonData? = null
) : Serializable
