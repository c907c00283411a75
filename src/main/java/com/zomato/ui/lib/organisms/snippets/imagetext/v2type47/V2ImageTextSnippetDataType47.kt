/*
 * Gson-mapped data for a snippet made of a top container, a list of type-2 image-text items and an
 * optional bottom button. V2ImageTextSnippetView binds it; its disableImpressionTracking flag
 * decides whether the items get impression tracking.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type47

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2

data class V2ImageTextSnippetDataType47(
    @SerializedName("top_container")
    @Expose
    val topContainer: V2ImageTextTopContainer? = null,
    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData? = null,
    @SerializedName("items")
    @Expose
    val items: List<V2ImageTextSnippetDataType2>? = null,
    var disableImpressionTracking: Boolean = false
) : BaseSnippetData(), UniversalRvData, RvDataHelper {

    /**
     * Returns the plain constructor flag. When it is true, the view skips item tracking, but the
     * top container still follows its own flag.
     */
    override fun disableImpressionTracking(): Boolean {
        return disableImpressionTracking
    }
}
