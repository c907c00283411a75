/*
 * Describes one search autocomplete entry parsed by Gson, with its search text, title, primary and
 * secondary click actions, keyword and a configurable limit.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetDataType
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * The two click-action fields override members of the implemented supertypes, so shared click
 * handling can read them; the secondary list may hold null entries as well as be null.
 */
data class SearchAutoCompleteData(
    @Expose
    @SerializedName("search_text")
    val searchText: TextData? = null,

    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData?>? = null,

    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("keyword")
    val keyword: String? = null,

    @Expose
    @SerializedName("configurable_limit")
    val configurableLimit: Int? = null,

    ) : BaseTrackingData(), BackgroundColorItem, SnippetDataType
