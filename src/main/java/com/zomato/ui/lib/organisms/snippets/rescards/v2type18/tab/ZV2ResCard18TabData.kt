/*
 * Gson-mapped model for one tab, holding title text, an id, a mutable selection flag, and primary
 * and secondary click actions, so it can sit in a recycler list and be matched by id. A nested
 * container holds the tab list read from the JSON key "items", and each entry uses this same
 * model.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type18.tab

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * clickAction and secondaryClickActions have no defaults, so Kotlin callers must pass them, even
 * if only as null. isSelected is a var so a tab's selection can be changed in place on the same
 * instance.
 */
data class ZV2ResCard18TabData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("is_selected") var isSelected: Boolean? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData?,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>?
) : InteractiveBaseSnippetData(), UniversalRvData, Identifiable {

    /**
     * Data model holding the list of ZV2ResCard18 tabs.
     *
     * @property items The tabs to be displayed.
     */
    data class ZV2ResCard18TabContainer(
        @Expose @SerializedName("items") val items: List<ZV2ResCard18TabData>? = null
    ) : Serializable
}
