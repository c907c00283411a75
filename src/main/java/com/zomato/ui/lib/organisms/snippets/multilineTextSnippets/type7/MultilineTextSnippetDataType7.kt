package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model of this snippet; the list builder sets its paddings and spacing. The common snippet
 * fields come from the base.
 */
class MultilineTextSnippetDataType7 : BaseSnippetData(), UniversalRvData, Serializable, SpacingConfigurationHolder {
    @Expose
    @SerializedName("bottom_container")
    val bottomContainerData: MultilineTextSnippetType7BottomContainerData? = null

    /** Paddings of the snippet, set by the list builder. */
    var layoutConfigData: LayoutConfigData? = null

    /** Spacing around the snippet in the list, set by the list builder. */
    override var spacingConfiguration: SpacingConfiguration? = null
}
