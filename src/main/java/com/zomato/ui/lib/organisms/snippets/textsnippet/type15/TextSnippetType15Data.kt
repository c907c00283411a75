/*
 * Holds one text snippet's content, read from JSON through Gson, where each field marked @Expose
 * maps to the snake_case key in its @SerializedName. The two radii, loaderSourceId and isLoading
 * have no @Expose annotation, so they are not tied to a JSON key. Several fields override members
 * of the implemented interfaces, which is how list and background helpers reach the click action,
 * background colour, radii and loader id without knowing this class.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34BottomToolTipData

/**
 * isSticky defaults to false but stays nullable, so a JSON value of null still yields null, and
 * callers must treat null separately from false.
 */
class TextSnippetType15Data(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("button") val titleButtonData: ButtonData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("right_button2") val rightButton2Data: ButtonData? = null,
    @Expose @SerializedName("right_button") val rightButtonData: ButtonData? = null,
    @Expose @SerializedName("bottom_button") val bottomButtonData: ButtonData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("is_sticky") val isSticky: Boolean? = false,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,
    @Expose @SerializedName("horizontal_padding") var horizontalPadding: Int? = null,
    override var bottomRadius: Float? = null,
    override var topRadius: Float? = null,
    @Expose
    @SerializedName("bottom_tooltip_data")
    val bottomToolTipData: V3ImageTextSnippetType34BottomToolTipData? = null,
    override var loaderSourceId: String? = null,
    var isLoading: Boolean = false,
) : BaseSnippetData(), UniversalRvData,
    RvDataHelper,
    BackgroundColorItem,
    BgColorHolder
