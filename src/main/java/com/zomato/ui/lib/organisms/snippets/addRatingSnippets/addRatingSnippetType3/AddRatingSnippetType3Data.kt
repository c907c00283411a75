/*
 * Gson model for an expandable rating snippet: a title, expand and collapse icons, child items and
 * a view-all config, each filled from the JSON key in its SerializedName annotation. Only
 * isExpanded and bgColor are var, so expansion and background can change after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

/**
 * bgColor has no default, so every constructor call must pass it explicitly.
 */
data class AddRatingSnippetType3Data(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("is_expanded")
    var isExpanded: Boolean? = null,

    @Expose
    @SerializedName("expand_icon")
    val expandIcon: IconData? = null,

    @Expose
    @SerializedName("collapse_icon")
    val collapsedIcon: IconData? = null,

    @Expose
    @SerializedName("items")
    val items: List<AddRatingSnippetType3ChildData>? = null,

    @Expose
    @SerializedName("view_all_config")
    val viewAllConfig: ViewAllConfig? = null,

    override var bgColor: ColorData?

) : BaseSnippetData(), UniversalRvData, Serializable, BgColorHolder
