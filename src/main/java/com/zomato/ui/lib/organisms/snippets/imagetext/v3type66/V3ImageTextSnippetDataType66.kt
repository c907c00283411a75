package com.zomato.ui.lib.organisms.snippets.imagetext.v3type66

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.FnfRepository

/** Server data of the snippet; read by Gson. */
data class V3ImageTextSnippetDataType66(
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("id")
    @Expose
    var id: String? = null,
    @SerializedName("click_action")
    @Expose
    var clickActionData: ActionItemData? = null,
    @SerializedName("extra_data")
    @Expose
    var extraData: FnfRepository? = null,
    @SerializedName("button")
    @Expose
    var buttonData: ButtonData? = null,
    @SerializedName("right_icon")
    @Expose
    var rightIcon: IconData? = null,
    @SerializedName("layout_config")
    @Expose
    var layoutConfigData: LayoutConfigData? = null,
    @SerializedName("should_remove_snippet_background")
    @Expose
    var shouldRemoveSnippetBackground: Boolean? = null,
    @SerializedName("gradient")
    @Expose
    var gradient: GradientColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData? = null,
    @SerializedName("border_width")
    @Expose
    var borderWidth: Int? = null,
    @SerializedName("snippet_bg_color")
    @Expose
    var snippetBgColor: ColorData? = null,
    @SerializedName("image")
    @Expose
    var imageData: ImageData? = null,
    @SerializedName("left_image")
    @Expose
    var leftImageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
    /** The button's start margin (px) when the view before it is gone. */
    @SerializedName("button_gone_margin_start")
    @Expose
    var buttonGoneMarginStart: Int? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, BackgroundColorProvider
