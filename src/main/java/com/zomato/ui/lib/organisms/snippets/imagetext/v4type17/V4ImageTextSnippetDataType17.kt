package com.zomato.ui.lib.organisms.snippets.imagetext.v4type17

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V4ImageTextSnippetDataType17(
    @SerializedName("title")
    @Expose
    override val spacingConfiguration: SpacingConfiguration? = null,
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder
