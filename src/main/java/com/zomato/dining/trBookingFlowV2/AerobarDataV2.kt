package com.zomato.dining.trBookingFlowV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

/**
 * The expandable bar of the booking page: its title, subtitle, colour and arrow, and the lines
 * shown when it is expanded. Whether it is expanded is kept on the client.
 */
data class AerobarDataV2(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("separator") @Expose val separator: SnippetConfigSeparator? = null,
    @SerializedName("right_icon") @Expose val rightIcon: IconData? = null,
    @SerializedName("items") @Expose val items: List<AerobarV2Item>? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Int? = null,
    var isExpanded: Boolean? = null,
) : Serializable

/** One line of the expanded [AerobarDataV2]. */
data class AerobarV2Item(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
) : Serializable
