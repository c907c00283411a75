/*
 * Holds the server data of the v4 type 5 snippet, read by Gson from the SerializedName keys. It
 * covers a media card with a title, subtitle, ratings, toggle and mute buttons, and a top and a
 * middle container. It implements VideoSnippetData and the gradient and titled-item interfaces, so
 * code that takes those types can take this one. The impression_action key is read as
 * ImpressionActionData, so its delay is filled from inside that object and is separate from the
 * top-level delay key. Only constructor parameters count in the data-class equals, hashCode,
 * toString and copy. So lifecycleState, declared in the body, is ignored when two instances are
 * compared, and copy() leaves it null on the new instance.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type5

import androidx.lifecycle.Lifecycle
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientColorDataProvider
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.media.Media

/** Server data of the snippet; read by Gson. */
data class V4ImageTextSnippetDataType5(
    @SerializedName("image_width")
    @Expose
    var imageWidth: Int? = null,
    @SerializedName("media")
    @Expose
    var media: Media? = null,
    @SerializedName("rating_snippets")
    @Expose
    var ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("right_toggle_button")
    @Expose
    var rightToggleButton: ToggleButtonData? = null,
    @SerializedName("gradient")
    @Expose
    override var gradientColorData: GradientColorData? = null,
    @SerializedName("inside_border")
    @Expose
    var insideborder: Border? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("layout_type")
    @Expose
    var layoutType: String? = null,
    @SerializedName("id")
    @Expose
    var id: String? = null,
    @SerializedName("parent_id")
    @Expose
    var parentId: String? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitleData: TextData? = null,
    @SerializedName("available_width")
    @Expose
    var availableWidth: Int? = null,
    @SerializedName("current_animation_state")
    @Expose
    var currentAnimationState: Int? = null,
    @SerializedName("delay")
    @Expose
    var delay: Long? = null,
    @SerializedName("impression_action")
    @Expose
    var impressionAction: ImpressionActionData? = null,
    @SerializedName("middle_container_data")
    @Expose
    var middleContainerData: MiddleContainerData? = null,
    @SerializedName("completely_visible_payload")
    @Expose
    var completelyVisiblePayload: CompletelyVisiblePayload? = null,
    @SerializedName("top_container")
    @Expose
    var topContainerData: TopContainerData? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
    @SerializedName("mute_button")
    @Expose
    var muteButtonData: ButtonData? = null,
) : BaseSnippetData(), UniversalRvData, GradientColorDataProvider, GradientColorHolder, TitledItem, com.zomato.ui.atomiclib.utils.video.VideoSnippetData {
    // The middle block under middle_container_data: a button, an image, a title and a subtitle.
    // Each stays null when its key is absent, because every parameter defaults to null. Its title
    // and subtitle come from keys inside this object, so they never take the snippet-level title
    // or subtitle.
    data class MiddleContainerData(
        @SerializedName("button")
        @Expose
        var buttonData: ButtonData? = null,
        @SerializedName("image")
        @Expose
        var imageData: ImageData? = null,
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        var subtitleData: TextData? = null,
    ) : java.io.Serializable

    /** The top-left corner: an image or animation with a title. */
    data class TopContainerData(
        @SerializedName("image")
        @Expose
        var imageData: ImageData? = null,
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
    ) : java.io.Serializable

    /** The lifecycle state the view last moved the video to; set by the view, not sent. */
    var lifecycleState: Lifecycle.State? = null
}
