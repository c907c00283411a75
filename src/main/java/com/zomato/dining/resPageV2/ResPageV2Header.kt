package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The page header with a media top: navigation icons, the top container, the row of tags under
 * it, a banner that sticks below the header, the header's look per state and a snippet.
 */
data class ResPageV2Header(
    @SerializedName("navigation_actions") @Expose val navigationActions: NavigationActions? = null,
    @SerializedName("top_container") @Expose val topContainer: TopContainer? = null,
    @SerializedName("bottom_container") @Expose val headerBottomContainer: HeaderBottomContainer? = null,
    @SerializedName("sticky_banner") @Expose val stickyBanner: StickyBanner? = null,
    @SerializedName("header_config") @Expose val headerConfig: HeaderConfig? = null,
    @SerializedName("snippet") @Expose val snippet: SnippetResponseData? = null
) : Serializable {

    /** Up to three tags in a row; each tag takes the weight at its index. */
    data class HeaderBottomContainer(
        @SerializedName("tags") @Expose val tags: Tags? = null
    ) : Serializable

    data class Tags(
        @SerializedName("tags_list") @Expose val tagsList: List<CustomTagData>? = null,
        @SerializedName("weights") @Expose val weights: List<Float>? = null
    ) : Serializable

    /** The banner's text, image and colour; its bottom corners are rounded by [bottomRadius] dp. */
    data class StickyBanner(
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("image") @Expose val image: ImageData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("bottom_radius") @Expose val bottomRadius: Float? = null
    ) : Serializable
}
