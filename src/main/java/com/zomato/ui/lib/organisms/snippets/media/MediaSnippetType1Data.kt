/*
 * Holds the server-sent content of one media snippet, parsed by Gson from keys such as
 * media_content, center_image and click_action. It also carries optional overlay containers for
 * the list UI and tells the overflow indicator whether its media is a network video.
 */
package com.zomato.ui.lib.organisms.snippets.media

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.overflowindicator.OverflowIndicatorData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextTopContainer

/**
 * Every property is nullable with a null default, so any key missing from the payload leaves that
 * property null.
 */
data class MediaSnippetType1Data(
    @SerializedName("media_content")
    @Expose
    val mediaContent: Media? = null,
    @SerializedName("center_image")
    @Expose
    val centerImage: ImageData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("top_right_container")
    @Expose
    val topRightContainer: V2ImageTextTopContainer? = null,
    @SerializedName("right_container")
    @Expose
    val rightContainer: V2ImageTextTopContainer? = null,
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("type")
    @Expose
    override val type: String? = null
) : BaseSnippetData(), RvDataHelper, UniversalRvData, OverflowIndicatorData, MediaSnippetContract {
    /**
     * Yields 1 only when the media payload is a NetworkVideoData; a null mediaContent, a null
     * mediaData or any other media type yields 0.
     */
    override fun getCustomIndicatorType(): Int =
        if (mediaContent?.mediaData is NetworkVideoData) 1 else 0

}
