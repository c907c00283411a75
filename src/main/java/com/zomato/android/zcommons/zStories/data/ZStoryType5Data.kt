package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** A page of timed text groups over a background, with a bottom button. */
class ZStoryType5Data(
    @SerializedName("bg_image") @Expose val bgImage: ImageData? = null,
    @SerializedName("top_image") @Expose val topImage: ImageData? = null,
    @SerializedName("text_containers") @Expose val textContainers: List<TextContainerData>? = null,
    @SerializedName("bottom_button") @Expose val bottomButton: ButtonData? = null,
    @SerializedName("duration") @Expose val duration: Long? = null,
    @SerializedName("index_tracking_data") @Expose val indexTrackingData: ActionItemData? = null,
) : BaseTrackingData(), Serializable
