/*
 * Server model of the v2 type 74 snippet, read by Gson, made of a top container, an overlay
 * container and a bottom container, each a nested Serializable type. Every parameter has a
 * default, so Kotlin emits a no-argument constructor and missing keys keep their defaults. Most
 * values default to null, but shouldShowBottomContainer defaults to false. bgColor is a var
 * override, so code can recolour the snippet after parsing, while contentDescription is a
 * read-only override. The same BottomContainer type is used both at the top level and inside
 * OverlayContainer.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type74

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ImageFilter
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.AccessibilityDescribable
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType74(
    @SerializedName("content_description")
    @Expose
    override val contentDescription: AccessibilityVoiceOverData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
    @SerializedName("should_show_bottom_container")
    @Expose
    var shouldShowBottomContainer: Boolean = false,
    @SerializedName("top_container")
    @Expose
    var topContainer: TopContainer? = null,
    @SerializedName("overlay_container")
    @Expose
    var overlayContainer: OverlayContainer? = null,
    @SerializedName("bottom_container")
    @Expose
    var bottomContainer: BottomContainer? = null,
    @SerializedName("image_filter")
    @Expose
    var imageFilter: ImageFilter? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, BackgroundColorProvider, AccessibilityDescribable {
    /**
     * The header part: a start image, a title with two subtitles, a tag, a separator drawn below
     * it and an optional image list. The list can be null or empty, and both cases are possible
     * from JSON.
     */
    data class TopContainer(
        @SerializedName("top_start_image")
        @Expose
        var topStartImage: ImageData? = null,
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        var subtitleData: TextData? = null,
        @SerializedName("subtitle2")
        @Expose
        var subtitle2Data: TextData? = null,
        @SerializedName("tag")
        @Expose
        var tagData: TagData? = null,
        @SerializedName("bottom_separator")
        @Expose
        var bottomSeparator: SnippetConfigSeparator? = null,
        @SerializedName("images")
        @Expose
        var images: List<ImageData>? = null,
    ) : java.io.Serializable

    /**
     * An image drawn over the card, with its own BottomContainer and a nullable shimmer flag. The
     * flag therefore has three states: true, false, or null when the key is absent.
     */
    data class OverlayContainer(
        @SerializedName("image")
        @Expose
        var imageData: ImageData? = null,
        @SerializedName("bottom_container")
        @Expose
        var bottomContainer: BottomContainer? = null,
        @SerializedName("show_shimmer")
        @Expose
        var showShimmer: Boolean? = null,
    ) : java.io.Serializable

    /**
     * A title, two subtitles and a background colour. The top-level bottom_container key and
     * OverlayContainer's bottom_container key both parse into this type, so any field added here
     * applies to both.
     */
    data class BottomContainer(
        @SerializedName("title")
        @Expose
        var titleData: TextData? = null,
        @SerializedName("bg_color")
        @Expose
        var bgColor: ColorData? = null,
        @SerializedName("subtitle")
        @Expose
        var subtitleData: TextData? = null,
        @SerializedName("subtitle2")
        @Expose
        var subtitle2Data: TextData? = null,
    ) : java.io.Serializable
}
