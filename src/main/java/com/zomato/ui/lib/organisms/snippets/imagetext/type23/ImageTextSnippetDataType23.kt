/*
 * Gson model of the type-23 snippet: the base snippet fields plus one optional tap action.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type23

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
class ImageTextSnippetDataType23 : BaseSnippetData(), UniversalRvData {
    /**
     * Stays null when the payload has no click_action key.
     */
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null
}
