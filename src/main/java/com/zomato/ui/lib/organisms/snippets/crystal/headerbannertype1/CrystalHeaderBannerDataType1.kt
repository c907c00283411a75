/*
 * Holds the content of one header banner snippet as sent by the server. Gson fills each property
 * from the JSON key named in its @SerializedName, and the view binds it to an image, title,
 * subtitle, button and icon. Every property defaults to null, so any key may be missing from the
 * payload.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.HasBgColor
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.GradientColorHolder

/**
 * Several properties override members of the implemented interfaces, so code written against those
 * interfaces reads the same values. The JSON key subtitle1 feeds subtitleData, and only bgColor,
 * gradientColorData and buttonData can be reassigned after parsing.
 */
data class CrystalHeaderBannerDataType1(
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("click_action")
    @Expose
    val actionItemData: ActionItemData? = null,
    @SerializedName("gradient_data")
    @Expose
    override var gradientColorData: GradientColorData? = null,
    @SerializedName("button")
    @Expose
    var buttonData: ButtonData? = null,
    @SerializedName("icon")
    @Expose
    val iconData: IconData? = null
) : BaseSnippetData(), UniversalRvData, RvDataHelper, BgColorHolder, TitledItem, HasBgColor, ImageBackgroundData,
    GradientColorHolder
