package com.zomato.ui.lib.organisms.snippets.imagetext.v4type17

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class V4ImageTextSnippetDataType17(
    @Transient
    override val spacingConfiguration: SpacingConfiguration? = null,
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder
