/*
 * Carries optional ColorData values, one per part of a message input box, read from camelCase JSON
 * keys that match the property names.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * The last two colors default to null so Kotlin callers may omit them; Gson does not apply Kotlin
 * default arguments, so any color whose key is missing is null either way.
 */
data class MessageInputBoxColor(
    @SerializedName("placeHolderColor") @Expose val placeHolderColor: ColorData?,
    @SerializedName("textColor") @Expose val textColor: ColorData?,
    @SerializedName("bgColor") @Expose val bgColor: ColorData?,
    @SerializedName("inputBgColor") @Expose val inputBgColor: ColorData?,
    @SerializedName("leftIconColor") @Expose val leftIconColor: ColorData?,
    @SerializedName("rightIconColor") @Expose val rightIconColor: ColorData?,
    @SerializedName("previewIconColor") @Expose val previewIconColor: ColorData?,
    @SerializedName("cursorColor") @Expose val cursorColor: ColorData?,
    @SerializedName("leftIconTextColor") @Expose val leftIconTextColor: ColorData? = null,
    @SerializedName("rightIconTextColor") @Expose val rightIconTextColor: ColorData? = null
) : Serializable
