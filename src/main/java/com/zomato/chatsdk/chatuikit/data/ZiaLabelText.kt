/*
 * Maps a label's optional variant and its styled text to the JSON keys "variant" and "text".
 */
package com.zomato.chatsdk.chatuikit.data

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

@Keep
data class ZiaLabelText(
        @Expose
        @SerializedName("variant")
        val variant: String?,

        @Expose
        @SerializedName("text")
        val textData: TextData
): Serializable
