/*
 * Models one styled, optionally clickable tag, as used in the tagsV2 list of BottomContainerData.
 * Its colors, title, icon and image are each read from a JSON key and stay null when that key is
 * absent.
 */
package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Because it extends BaseTrackingData, a tag can be passed wherever that type is expected, in
 * addition to the fields declared here.
 */
data class CustomTagData(
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("icon")
    @Expose
    val icon: IconData? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null
) : BaseTrackingData(), Serializable
