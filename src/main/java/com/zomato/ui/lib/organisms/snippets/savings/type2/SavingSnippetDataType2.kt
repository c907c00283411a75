/*
 * Holds the server-sent content of a savings snippet: three text lines, two buttons, a
 * bottom-right image, an optional separator, a corner radius and a background colour. Each field
 * is read from the JSON key named in its SerializedName, and a key missing from the payload leaves
 * that field null. SavingSnippetView reads these fields in setData to decide what to show.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.SnippetDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TextDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.CornerRadiusHelper
import java.io.Serializable

/**
 * Only cornerRadius and bgColor are var, so they can change after parsing. Because the class is
 * Serializable, Java serialization of it succeeds only if every non-null field it holds is
 * serializable too.
 */
data class SavingSnippetDataType2(
    @Expose @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1")
    override val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2")
    override val subtitle2Data: TextData? = null,
    @Expose @SerializedName("right_button")
    val rightButton: ButtonData? = null,
    @Expose @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null,
    @Expose @SerializedName("bottom_right_image")
    val bottomRightImage: ImageData? = null,
    @Expose @SerializedName("middle_separator")
    val middleSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("corner_radius")
    var cornerRadius: Int? = null,
    @Expose @SerializedName("bg_color")
    override var bgColor: ColorData? = null
) : BaseSnippetData(), SnippetDataProvider, Serializable, TextDataProvider,
    UniversalRvData, CornerRadiusHelper, BgColorHolder
