package com.zomato.ui.lib.organisms.snippets.crystal.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the type-5 crystal snippet: a title whose prefix or suffix icon carries an action,
 * over content that expands; the expanded state is kept here so that a rebind keeps it open.
 */
data class CrystalSnippetDataType5(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("is_expanded")
    @Expose
    var isExpanded: Boolean? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
