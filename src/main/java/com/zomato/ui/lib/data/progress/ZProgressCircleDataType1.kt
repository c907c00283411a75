package com.zomato.ui.lib.data.progress

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Progress circle card (type 1): a card with a title and subtitle, a ring filled to
 * [ProgressData.progressValue] (a fraction, 0..1) with texts inside, an optional ribbon in a corner
 * and an optional footer strip. [progressCircleSize] is the ring's size in px.
 */
data class ZProgressCircleDataType1(
    val cardDetailData: CardDetailData? = null,
    val titleData: ZTextData? = null,
    val subTitleData: ZTextData? = null,
    val progressCircleSize: Int? = null,
    val progressData: ProgressData? = null,
    val footerData: FooterData? = null,
    val ribbonData: RibbonData? = null
) : UniversalRvData, Serializable {

    /** The card itself: background, border and corner radius (a dimension resource). */
    data class CardDetailData(
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
        val cornerRadius: Int? = null
    ) : Serializable

    data class ProgressData(
        @SerializedName("inactive_color") @Expose val inactiveColor: ColorData? = null,
        @SerializedName("active_color") @Expose val activeColor: ColorData? = null,
        @SerializedName("progress") @Expose val progressValue: Float? = null,
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("icon") @Expose val iconData: IconData? = null,
        val subTitleData: ZTextData? = null
    ) : Serializable

    data class FooterData(
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("corner_radius") @Expose val cornerRadiusModel: CornerRadiusData? = null,
        @SerializedName("title") @Expose val titleData: TextData? = null
    ) : Serializable

    data class RibbonData(
        @SerializedName("alignment") @Expose val alignment: String? = null,
        @SerializedName("color") @Expose val ribbonColor: ColorData? = null,
        @SerializedName("corner_radius") @Expose val cornerRadiusModel: CornerRadiusData? = null,
        @SerializedName("text") @Expose val ribbonText: TextData? = null
    ) : Serializable
}
