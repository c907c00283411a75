package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType17(
    @SerializedName("id")
    @Expose
    var id: String? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    /** The story image and its loading state, which the story screens move on as it opens. */
    @SerializedName("progressive_image")
    @Expose
    val progressiveImageData: ProgressiveImageData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorItem, ClickActionProvider
