package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. The keys are those of [ZV2ImageTextSnippetDataType27]. */
data class V2ImageTextSnippetDataType27(
    @SerializedName("max_container_height")
    @Expose
    var maxContainerHeight: Int? = null,
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null,
    @SerializedName("subtitle4")
    @Expose
    val subtitle4Data: TextData? = null,
    @SerializedName("subtitle5")
    @Expose
    val subtitle5Data: TextData? = null,
    @SerializedName("stepper")
    @Expose
    val stepper: StepperData? = null,
    @SerializedName("top_left_tag")
    @Expose
    val topLeftTag: TagData? = null,
    @SerializedName("top_tag")
    @Expose
    val topTag: TagData? = null,
    @SerializedName("tags")
    @Expose
    val tags: List<TagData>? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: ZV2ImageTextSnippetDataType27.BottomContainer? = null,
) : BaseSnippetData(), UniversalRvData
