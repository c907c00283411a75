/*
 * Data for one selectable pill in a universal recycler list. Gson parses it from the keys id,
 * value, title, subtitle, is_selected, border_color and bg_color. The implemented interfaces
 * expose its title, subtitle and background color to shared UI code.
 */
package com.application.zomato.zfe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ZFEPillData(
    @SerializedName("id")
    @Expose
    val id: Int? = null,

    @SerializedName("value")
    @Expose
    val value: Float? = 0f,

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("is_selected")
    @Expose
    var isSelected: Boolean? = false,

    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    var pillHeight: Int? = null,

    var layoutConfigData: LayoutConfigData? = null,

    val cornerRadius: Float? = null,

    val elevation: Float? = null
) : BaseTrackingData(), ColorableData, BgColorHolder, UniversalRvData
