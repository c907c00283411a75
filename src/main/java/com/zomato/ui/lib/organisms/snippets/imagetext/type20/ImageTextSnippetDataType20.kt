package com.zomato.ui.lib.organisms.snippets.imagetext.type20

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Server data of the image-text type-20 snippet of the UI library (LayoutTypeResolver reads it with
 * Gson; ImageTextSnippetType20 binds it). The dining layout helper gives it the page-side spacing
 * before putting it in a list.
 */
class ImageTextSnippetDataType20 : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder {
    override var spacingConfiguration: SpacingConfiguration? = null
}
