package com.zomato.ui.lib.organisms.snippets.imagetext.v3type48

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class ZV3ImageTextSnippetDataType48(
    @SerializedName("bottom_button")
    @Expose
    var bottomButton: ButtonData? = null,
    @SerializedName("separator")
    @Expose
    var separatorData: SnippetConfigSeparator? = null,
    @SerializedName("animation")
    @Expose
    var animationData: AnimationData? = null,
    @SerializedName("top_image")
    @Expose
    var topImage: ImageData? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
    @SerializedName("title")
    @Expose
    var titleData: ZTextData? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitleData: ZTextData? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2Data: ZTextData? = null,
    @SerializedName("subtitle3")
    @Expose
    var subtitle3Data: ZTextData? = null,
    @SerializedName("bg_image")
    @Expose
    var bgImage: ImageData? = null,
    @SerializedName("center_image")
    @Expose
    var centerImage: ImageData? = null,
    @SerializedName("is_width_wrapped")
    @Expose
    var isWidthWrapped: Boolean? = null,
) : BaseSnippetData(), UniversalRvData
