package com.application.zomato.eduikit.datesnippet.type1.json

import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemDataType1
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

/**
 * One entry of a date snippet's horizontal_items as the server sends it; the list converter turns
 * each into a [DTDateSnippetItemDataType1].
 */
data class DateSnippetDataType1Item(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("is_sticky")
    @Expose
    val isSticky: Boolean? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("left_title")
    @Expose
    val left_title: TextData? = null,
    @SerializedName("is_selected")
    @Expose
    val isSelected: Boolean? = null,
    @SerializedName("separator")
    @Expose
    val separator: SnippetConfigSeparator? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("color_config")
    @Expose
    val colorConfig: DTDateSnippetItemDataType1.ColorConfigData? = null
) : Serializable
