/*
 * Holds the header of a referral scratch card page as Gson reads it from JSON: a title, a first
 * subtitle, a bottom button, a background image and color, a text color and a list of right-side
 * icons. Each field is keyed by its JSON name and stays null when that key is absent.
 */
package com.zomato.android.zcommons.referralScratchCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * bgColor is the only var, overriding the BgColorHolder member, so it can be reassigned after
 * parsing; Serializable lets the whole header be put in an Intent or Bundle.
 */
data class ReferralScratchHeaderData(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData? = null,
    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("text_color")
    @Expose
    val textColor: ColorData? = null,
    @SerializedName("right_icons")
    @Expose
    val rightIcons: List<IconData>? = null
) : Serializable, ColorableData, BgColorHolder
