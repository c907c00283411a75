package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40

/**
 * Server data of the referral scratch card snippet; read by Gson. The overlay covers the card until
 * it is scratched; the copy container holds the code and its copy icon.
 */
data class V2ImageTextSnippetDataType20(
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("id")
    @Expose
    var id: String? = null,
    @SerializedName("overlay_container")
    @Expose
    val overlayContainer: V2ImageTextSnippetDataType40.OverlayContainerData? = null,
    @SerializedName("copy_container")
    @Expose
    val copyContainer: ScratchCardCopyContainer? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorItem, ClickActionProvider
