package com.zomato.ui.lib.organisms.snippets.imagetext.type29

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.BottomContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.MediaContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.MiddleContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.TopContainer
import java.io.Serializable

/**
 * Server data of the dish card bound by [Type29SnippetView]: the media on top, a rating row, the
 * dish texts and info, and the bottom block with its button. searchedQuery is set in code to
 * highlight the matched text.
 */
data class ImageTextSnippetDataType29(
    @SerializedName("media_container")
    @Expose
    val mediaContainer: MediaContainer? = null,
    @SerializedName("top_container")
    @Expose
    val topContainer: TopContainer? = null,
    @SerializedName("middle_container")
    @Expose
    val middleContainer: MiddleContainer? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainer? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("in_active")
    @Expose
    val inActive: Boolean? = null,
    var searchedQuery: String? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
