package com.zomato.ui.lib.organisms.snippets.imagetext.v3type49

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData

/** Server data of the snippet; read by Gson. */
data class V3ImageTextSnippetDataType49(
    @SerializedName("right_toggle_button")
    @Expose
    var rightToggleButton: ToggleButtonData? = null,
) : BaseSnippetData(), UniversalRvData
