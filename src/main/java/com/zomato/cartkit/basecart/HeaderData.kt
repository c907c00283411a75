/*
 * Describes a page header read from JSON with Gson: title, subtitle, bottom and right buttons,
 * icons, a scrolled-state title, alignment and background colours. @Expose on every field keeps
 * each one in when Gson is set to skip unexposed fields. The class implements the colour holder
 * interfaces so shared UI code can read its gradient and background colour. It is also
 * Serializable, so it can be written with Java serialization.
 */
package com.zomato.cartkit.basecart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.GradientColorHolder
import java.io.Serializable

/**
 * navigationHeaderData nests a second header of the same shape. Java serialization needs every
 * non-null nested value to be serializable too, or writing fails. gradientColorData and bgColor
 * are var, so they can be replaced after parsing.
 */
data class HeaderData(
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle1")
    override val subtitleData: TextData? = null,
    @SerializedName("bottom_button")
    @Expose
    val button: ButtonData? = null,
    @SerializedName("bottom_button_suffix_icon")
    @Expose
    val bottomBottomSuffixIcon : IconData? = null,
    @SerializedName("right_buttons")
    @Expose
    val rightButtons: List<ButtonData>? = null,
    @SerializedName("right_icons")
    @Expose
    val rightIcons: List<IconData>? = null,
    @SerializedName("scrolled_state_title")
    @Expose
    val scrolledStateTitle: TextData? = null,
    @SerializedName("bg_gradient")
    @Expose
    override var gradientColorData: GradientColorData? = null,
    @SerializedName("left_icon")
    @Expose
    val leftIcon: IconData? = null,
    @SerializedName("content_alignment")
    @Expose
    val contentAlignment: String? = null,
    @SerializedName("navigation_header")
    @Expose
    val navigationHeaderData : HeaderData? = null,
    @SerializedName("dynamic_header")
    @Expose
    val dynamicHeader : DynamicHeaderData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null
) : ColorableData, Serializable, GradientColorHolder, BgColorHolder
