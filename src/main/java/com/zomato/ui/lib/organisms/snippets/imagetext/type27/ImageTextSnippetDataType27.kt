package com.zomato.ui.lib.organisms.snippets.imagetext.type27

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class ImageTextSnippetDataType27(
    @SerializedName("button")
    @Expose
    var buttonData: ButtonData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("selected_checkboxes_map")
    @Expose
    var selectedCheckboxesMap: HashMap<String, Boolean>? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorItem, ClickActionProvider, SpacingConfigurationHolder {
    /** Spacing the list sets on the item; not sent by the server. */
    override var spacingConfiguration: SpacingConfiguration? = null
}
