/*
 * Holds the parsed model for one horizontal list action: title, circular icon, click actions,
 * corner radius in dp and elevation, all read by HorizontalListActionView.setData. Unlike the
 * other constructor fields, rank and titleLayoutConfigData carry no @Expose or @SerializedName
 * annotations.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction

import androidx.lifecycle.MutableLiveData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.CircularIconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ZHorizontalListActionData(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("icon_button") val icon: CircularIconData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @Expose @SerializedName("elevation") val elevation: Float? = null,
    var rank: Int? = null,
    val titleLayoutConfigData: LayoutConfigData? = null
) : InteractiveBaseSnippetData(), UniversalRvData, TitledItem {
    var shouldAddRippleEffect: Boolean? = null
    /**
     * Stays null unless assigned elsewhere. When set, the view writes true on attach and false on
     * detach, so observers can follow whether this item is on screen.
     */
    var visibleLD : MutableLiveData<Boolean>? = null

}
