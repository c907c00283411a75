package com.zomato.ui.lib.organisms.snippets.imagetext.v2type68

import com.zomato.ui.atomiclib.data.IconData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientColorDataProvider
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.media.Media

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetType68Data(
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("media_content")
    @Expose
    var mediaContent: Media? = null,
    @SerializedName("should_show_image_overlay")
    @Expose
    var shouldShowImageOverlay: Boolean? = null,
    @SerializedName("parent_id")
    @Expose
    var parentId: String? = null,
    @SerializedName("rating_snippets")
    @Expose
    var ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    /** Shown as the title when there is no title. */
    @SerializedName("bottom_left_label")
    @Expose
    var bottomLeftLabel: TextData? = null,
    @SerializedName("top_left_tag")
    @Expose
    var topLeftTag: TagData? = null,
    @SerializedName("bottom_tag")
    @Expose
    var bottomTag: TagData? = null,
    @SerializedName("gradient")
    @Expose
    override var gradientColorData: GradientColorData? = null,
    @SerializedName("available_width")
    @Expose
    var availableWidth: Int? = null,
    @SerializedName("selected")
    @Expose
    var selected: Boolean? = null,
    @SerializedName("bottom_right_icon")
    @Expose
    var bottomRightIcon: IconData? = null,
    /** The player's last state (Player.STATE_*), kept on the data so it carries across binds. */
    var playbackState: Int? = null,
    var disableSnippetImpressionTracking: Boolean = false,
    var disableSnippetClickTracking: Boolean = false,
) : BaseSnippetData(), UniversalRvData, GradientColorDataProvider, GradientColorHolder, TitledItem {

    /** Impression tracking is skipped when disableSnippetImpressionTracking is true. */
    override fun disableImpressionTracking(): Boolean = disableSnippetImpressionTracking

    /** Click tracking is skipped when disableSnippetClickTracking is true. */
    override fun disableClickTracking(): Boolean = disableSnippetClickTracking
}
