/*
 * Holds the JSON form of a type-1 media snippet, read by Gson under the names media and
 * click_action; EdMediaSnippetDataType1.fromMediaSnippetData turns it into the model the view
 * binds.
 */
package com.application.zomato.eduikit.mediasnippet.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.media.Media

/**
 * Both fields default to null, so a payload missing either key still parses.
 */
data class MediaSnippetDataType1(
    @SerializedName("media")
    @Expose
    val media: Media? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? =null,
): BaseSnippetData(), UniversalRvData, RvDataHelper, EdSnippetInterface
