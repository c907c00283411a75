/*
 * Gson model of the type 1 order history card as the server sends it. The top-level object holds
 * four optional containers plus card styling. Each container mirrors one Z-prefixed class in
 * ZOrderHistorySnippetType1Data, and fromNetworkData walks them one by one to build the bound
 * form. All fields are nullable with null defaults, so any key may be missing.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import java.io.Serializable

/**
 * A past order as the server sends it: a title row, rows of order details, a status row with a
 * rating and a button, and a bottom banner. ZOrderHistorySnippetType1Data.fromNetworkData turns it
 * into what the card binds.
 */
data class OrderHistorySnippetType1Data(
    @Expose @SerializedName("title_container") val titleContainer: TitleContainer? = null,
    @Expose @SerializedName("info_container") val infoContainer: InfoContainer? = null,
    @Expose @SerializedName("status_container") val statusContainer: StatusContainer? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose @SerializedName("enable_border") val enableBorder: Boolean? = null,
    @Expose @SerializedName("elevation_required") val elevationRequired: Boolean? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
) : BaseSnippetData() {

    /**
     * Feeds ZTitleContainer: the title becomes text type 24 and the subtitle type 13, and the tag
     * is turned into ZTagData only when present.
     */
    data class TitleContainer(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("tag") val tag: TagData? = null,
        @Expose @SerializedName("image") val image: ImageData? = null
    ) : Serializable

    /**
     * Holds the list under "text_containers"; fromNetworkData maps it item by item in the same
     * order, and a null list stays null.
     */
    data class InfoContainer(
        @Expose @SerializedName("text_containers") val textContainers: List<TextContainer>? = null
    ) : Serializable

    /**
     * One info row; its title and subtitle both become text type 13, and its image passes through
     * unchanged.
     */
    data class TextContainer(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("image") val image: ImageData? = null
    ) : Serializable

    /**
     * Only the image is converted (to ZImageData) and the bottom title styled; the rating, the
     * button and both colours are assigned as they come.
     */
    data class StatusContainer(
        @Expose @SerializedName("image") val image: ImageData? = null,
        @Expose @SerializedName("bottom_title") val bottomTitle: TextData? = null,
        @Expose @SerializedName("rating") val rating: RatingSnippetItemData? = null,
        @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("border_color") val borderColor: ColorData? = null
    ) : Serializable

    /**
     * Its title becomes type 24, like the card title; the background image, the border and its own
     * click action pass through untouched.
     */
    data class BottomContainer(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
        @Expose @SerializedName("border") val border: Border? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
    ) : Serializable
}
