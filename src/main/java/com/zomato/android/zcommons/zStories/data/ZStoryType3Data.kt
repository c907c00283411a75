/*
 * Gson-mapped models of a type 3 story page, where Gson fills each field from the snake_case key
 * in its SerializedName and each field is marked for Gson with Expose. The page pairs media and a
 * duration with the shared header and bottom containers, a bookmark toggle, share and centre
 * icons, a background colour, index tracking data and a list of stickers. Each StickerData joins
 * an ImageData to a StickerLayoutData that gives its placement. Every class is Serializable, so a
 * whole page, stickers included, can pass through Java serialization as one object graph.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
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
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("media") @Expose val media: Media? = null,
    @SerializedName("duration") @Expose val duration: Long? = null,
    @SerializedName("top_container") @Expose val topContainer: ZStoriesTopContainer? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: ZStoryBottomContainer? = null,
    @SerializedName("right_toggle_button") @Expose val rightToggleButton: ToggleButtonData? = null,
    @SerializedName("share_icon") @Expose val shareIcon: IconData? = null,
    @SerializedName("center_on_icon") @Expose val centerOnIcon: IconData? = null,
    @SerializedName("center_off_icon") @Expose val centerOffIcon: IconData? = null,
    @SerializedName("bg_color") @Expose val bgColorData: ColorData? = null,
    @SerializedName("index_tracking_data") @Expose val indexTrackingData: ActionItemData? = null,
    @SerializedName("stickers") @Expose val stickerData: List<StickerData?>? = null,
) : BaseTrackingData(), Serializable

/** An image placed on the story, in percentages of a 9:16 canvas. */
class StickerData(
    @SerializedName("layout_data") @Expose val stickerLayoutData: StickerLayoutData = StickerLayoutData(),
    @SerializedName("data") @Expose val data: com.zomato.ui.atomiclib.data.image.ImageData? = null,
) : Serializable

/**
 * Every value here is nullable, so a sticker's JSON may leave out any of its width, height,
 * margins or rotation. The two margin fields carry the percentage position that the StickerData
 * comment describes, while width, height and rotation are plain floats with no unit stated here.
 */
class StickerLayoutData(
    @SerializedName("width") @Expose val stickerWidth: Float? = null,
    @SerializedName("height") @Expose val stickerHeight: Float? = null,
    @SerializedName("left_margin_percentage") @Expose val leftMarginPercentage: Float? = null,
    @SerializedName("top_margin_percentage") @Expose val topMarginPercentage: Float? = null,
    @SerializedName("rotation") @Expose val rotation: Float? = null,
) : Serializable
