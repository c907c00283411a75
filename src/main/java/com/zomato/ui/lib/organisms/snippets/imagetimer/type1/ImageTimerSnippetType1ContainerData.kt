package com.zomato.ui.lib.organisms.snippets.imagetimer.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** One item of the image timer carousel: an image, a title, three subtitles and a tag (a timer or a button). */
data class ImageTimerSnippetType1ContainerData(
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,

    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,

    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null,

    @SerializedName("tag")
    @Expose
    val tag: TagData? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
) : BaseTrackingData(), UniversalRvData, Serializable
