package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/**
 * Gson model of this snippet: its media (the list builder collects the url of a network video).
 * The common snippet fields come from the base.
 */
class VideoSnippetDataType4(
    @SerializedName("media")
    @Expose
    val media: Media? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("id")
    @Expose
    val id: String? = null,
) : BaseSnippetData(), UniversalRvData, Serializable, SpacingConfigurationHolder {
    override var spacingConfiguration: SpacingConfiguration? = null

    /** The staggered-layout section this snippet sits in (not from JSON; nothing sets it yet). */
    var sectionData: SectionsData? = null

    /** Image size worked out from [sectionData] by the listing's response handler. */
    var imageWidth: Int? = null
    var imageHeight: Int? = null
}
