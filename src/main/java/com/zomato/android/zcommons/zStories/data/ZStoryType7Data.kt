package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** A page of images around a titled box and timed text, with a bottom button. */
class ZStoryType7Data(
    @SerializedName("bg_image") @Expose val bgImage: ImageData? = null,
    @SerializedName("top_image") @Expose val topImage: ImageData? = null,
    @SerializedName("bottom_image") @Expose val bottomImage: ImageData? = null,
    @SerializedName("center_image") @Expose val centreImageData: ImageData? = null,
    @SerializedName("center_text") @Expose val centerTextData: TextData? = null,
    @SerializedName("top_container") @Expose val topContainerData: StoryTitleContainer? = null,
    @SerializedName("text_containers") @Expose val textContainers: List<TextContainerData>? = null,
    @SerializedName("bottom_button") @Expose val bottomButton: ButtonData? = null,
    @SerializedName("duration") @Expose val duration: Long? = null,
    @SerializedName("index_tracking_data") @Expose val indexTrackingData: ActionItemData? = null,
) : BaseTrackingData(), Serializable
