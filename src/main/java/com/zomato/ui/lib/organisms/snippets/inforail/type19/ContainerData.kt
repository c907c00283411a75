/*
 * Gson model for a titled container with a background color, a border and an id. Its JSON keys
 * come from @SerializedName, and it implements the shared title, background, border and identity
 * interfaces.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type19

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData

import java.io.Serializable

/**
 * Every field defaults to null, so a missing JSON key leaves it null. bgColor and border are var,
 * so holders can replace them after parsing.
 */
data class ContainerData(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("border_data")
    @Expose
    override var border: Border? = null,

    @SerializedName("id")
    @Expose
    override val id: String? = null

    ):Serializable, TitledItem, BgColorHolder, BorderedData, Identifiable
