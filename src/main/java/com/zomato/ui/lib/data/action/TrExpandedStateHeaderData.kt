/*
 * Gson-mapped model of the expanded table-reservation header: each field is read from its
 * snake_case JSON key, every field is nullable with a null default so a missing key leaves it
 * null, and both classes implement Serializable.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The expanded table-reservation header: background, texts, back-icon colour and an inner header. */
data class TrExpandedStateHeaderData(
    @SerializedName("bg_image") @Expose val bgImage: ImageData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("icon_bg_color") @Expose val iconBgColor: ColorData? = null,
    @SerializedName("snippet_header") @Expose val snippetHeader: SnippetHeader? = null
) : Serializable {

    /**
     * The inner header read from "snippet_header": its own title, subtitle, background colour and
     * a Float corner radius, each null when the key is absent.
     */
    data class SnippetHeader(
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("corner_radius") @Expose val cornerRadius: Float? = null
    ) : Serializable
}
