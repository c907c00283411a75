/*
 * Carries a bottom container's title, subtitle, background colour and stroke colour, read by Gson
 * from the keys title, subtitle, bg_color and stroke_color; a missing key leaves its field null.
 */
package com.zomato.ui.lib.data.formfieldtype2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Only titleData and subtitleData are mutable, as the overrides of ColorableData.
 */
data class FormFieldType2BottomContainer(
    @Expose
    @SerializedName("title")
    override var titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    override var subtitleData: TextData? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("stroke_color")
    val borderColor: ColorData? = null
) : Serializable, ColorableData
