package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** A media page with header, bottom strip, bookmark toggle, share icon and stickers. */
class ZStoryType3Data(
    @SerializedName("id") val id: String? = null,
    @SerializedName("media") val media: Media? = null,
    @SerializedName("duration") val duration: Long? = null,
    @SerializedName("top_container") val topContainer: ZStoriesTopContainer? = null,
    @SerializedName("bottom_container") val bottomContainer: ZStoryBottomContainer? = null,
    @SerializedName("right_toggle_button") val rightToggleButton: ToggleButtonData? = null,
    @SerializedName("share_icon") val shareIcon: IconData? = null,
    @SerializedName("center_on_icon") val centerOnIcon: IconData? = null,
    @SerializedName("center_off_icon") val centerOffIcon: IconData? = null,
    @SerializedName("bg_color") val bgColorData: ColorData? = null,
    @SerializedName("index_tracking_data") val indexTrackingData: ActionItemData? = null,
    @SerializedName("stickers") val stickerData: List<StickerData?>? = null,
) : BaseTrackingData(), Serializable

/** An image placed on the story, in percentages of a 9:16 canvas. */
class StickerData(
    @SerializedName("layout_data") val stickerLayoutData: StickerLayoutData = StickerLayoutData(),
    @SerializedName("data") val data: com.zomato.ui.atomiclib.data.image.ImageData? = null,
) : Serializable

class StickerLayoutData(
    @SerializedName("width") val stickerWidth: Float? = null,
    @SerializedName("height") val stickerHeight: Float? = null,
    @SerializedName("left_margin_percentage") val leftMarginPercentage: Float? = null,
    @SerializedName("top_margin_percentage") val topMarginPercentage: Float? = null,
    @SerializedName("rotation") val rotation: Float? = null,
) : Serializable
