package com.zomato.ui.lib.organisms.snippets.instructions.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Header of the delivery instructions block. */
data class AudioInstructionHeader(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
) : Serializable
