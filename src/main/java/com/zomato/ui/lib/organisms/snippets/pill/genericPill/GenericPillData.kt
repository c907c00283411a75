package com.zomato.ui.lib.organisms.snippets.pill.genericPill

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** One pill of a pill row, found by [id]; [isSelected] marks the chosen one. */
data class GenericPillData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("is_selected") var isSelected: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
