package com.zomato.ui.lib.organisms.snippets.imagetext.type45

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class ImageTextSnippetDataType45(
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorItem, ClickActionProvider, SpacingConfigurationHolder {
    /** Spacing the list sets on the item; not sent by the server. */
    override var spacingConfiguration: SpacingConfiguration? = null
}
