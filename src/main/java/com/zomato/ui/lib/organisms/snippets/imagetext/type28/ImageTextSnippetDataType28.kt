package com.zomato.ui.lib.organisms.snippets.imagetext.type28

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class ImageTextSnippetDataType28(
    @Transient
    override val spacingConfiguration: SpacingConfiguration? = null,
    @SerializedName("should_show_b_g_overlay")
    @Expose
    var shouldShowBGOverlay: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder
