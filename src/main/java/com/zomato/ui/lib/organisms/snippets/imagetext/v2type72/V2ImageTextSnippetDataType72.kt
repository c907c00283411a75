package com.zomato.ui.lib.organisms.snippets.imagetext.v2type72

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle2
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType72(
    @SerializedName("bg_image")
    @Expose
    var bgImage: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    var subtitle1Data: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("bottom_button")
    @Expose
    var bottomButton: ButtonData? = null,
    @SerializedName("snippets")
    @Expose
    var snippets: List<UniversalRvData>? = null,
    @SerializedName("snippet")
    @Expose
    var snippetData: Any? = null,
    @SerializedName("tag")
    @Expose
    var tagData: TagData? = null,
    @SerializedName("checkbox")
    @Expose
    var checkbox: CheckBoxData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("right_icon")
    @Expose
    var rightIcon: IconData? = null,
    @SerializedName("should_hide_check_box")
    @Expose
    var shouldHideCheckBox: Boolean? = null,
    @SerializedName("is_loading")
    @Expose
    var isLoading: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, HasSubtitle2, TitledItem
