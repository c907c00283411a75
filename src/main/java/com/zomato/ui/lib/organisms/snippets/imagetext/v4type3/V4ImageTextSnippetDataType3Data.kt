/*
 * Carries the server data of the v4 type 3 snippet, read by Gson from the named keys: its click
 * action, bottom separator and layout config.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder

/** Server data of the snippet; read by Gson. */
class V4ImageTextSnippetDataType3Data(
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("bottom_separator")
    @Expose
    var bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("layout_config")
    @Expose
    var layoutConfigData: LayoutConfigData? = null,
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder {
    /**
     * Declared in the body with no SerializedName or Expose, so it takes no value from the
     * constructor and is skipped wherever Gson reads only exposed fields. It stays null until
     * something sets it.
     */
    override var spacingConfiguration: SpacingConfiguration? = null
}
