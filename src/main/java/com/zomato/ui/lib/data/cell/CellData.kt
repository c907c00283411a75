/*
 * Holds the JSON-mapped content of one cell: title and subtitle text, an id, a click action and
 * nullable flags for default selection and disabled state. Every field starts null until Gson
 * fills it from its @SerializedName key.
 */
package com.zomato.ui.lib.data.cell

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

open class CellData : BaseSnippetData(),
    RvDataHelper,
    UniversalRvData,
    ColorableData {

    @Expose @SerializedName("title") override val titleData: TextData? = null
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null
    /**
     * Gson accepts either the "id" or the "identifier" key for this field.
     */
    @Expose @SerializedName("id", alternate = ["identifier"]) val id: String? = null
    /**
     * This and isDisabled are var, unlike the content fields, so code can change them after
     * parsing.
     */
    @Expose @SerializedName("default_selected") var defaultSelected: Boolean? = null
    @Expose @SerializedName("click_action") val actionItem: ActionItemData? = null
    @Expose @SerializedName("disabled") var isDisabled: Boolean? = null
}
