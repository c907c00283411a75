package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * One tab of a tab snippet. isSelected changes as the user switches tabs; curatedChildRvItems are
 * the list items shown below the tab row while this tab is selected.
 */
open class BaseTabSnippetItem(
    @Expose @SerializedName("id") open val id: String? = null,
    @Expose @SerializedName("is_selected") open var isSelected: Boolean? = null,
    @Expose @SerializedName("click_action") open val clickAction: ActionItemData? = null,
    open var curatedChildRvItems: MutableList<UniversalRvData>? = null
) : BaseSnippetData(), UniversalRvData
