/*
 * Gson model for a header made of a snippet, a list of visual states, the current state's key, a
 * title, a subtitle and a toolbar background colour. It also carries tracking data through
 * BaseTrackingData.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

data class TrHeaderDataV3(
    @SerializedName("snippet")
    @Expose
    val snippetData: SnippetResponseData? = null,
    @SerializedName("states")
    @Expose
    val states: List<TrHeaderV3State>? = null,
    @SerializedName("current_state")
    @Expose
    var currentState: String? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    val toolbarBgColor: ColorData? = null,
    var singleSnippetUniversalRvData: List<UniversalRvData>? = null
) : BaseTrackingData()
