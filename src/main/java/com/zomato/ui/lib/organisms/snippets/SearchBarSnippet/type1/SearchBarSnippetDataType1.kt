/*
 * Search bar snippet model read from JSON by Gson. The placeholder key becomes the bar's hint, and
 * click_action is the action passed on when the bar is tapped.
 */
package com.zomato.ui.lib.organisms.snippets.SearchBarSnippet.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class SearchBarSnippetDataType1(
    @Expose @SerializedName("placeholder") val placeHolder: String? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
) : BaseSnippetData(), UniversalRvData, Serializable
