package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A group of lines shown together for a number of seconds. */
class TextContainerData(
    @SerializedName("duration") @Expose val duration: Int? = null,
    @SerializedName("content") @Expose val content: List<TextContent>? = null,
) : Serializable

class TextContent(
    @SerializedName("title") @Expose val title: TextData? = null,
    /** Space under this line in dp; the pages fall back to 8 dp. */
    @SerializedName("bottom_padding") @Expose val bottomPadding: Float? = null,
) : Serializable
