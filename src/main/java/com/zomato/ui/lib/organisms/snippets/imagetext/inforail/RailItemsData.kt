/*
 * Describes one rail item: media and click action are read from JSON, while position (default
 * Int.MIN_VALUE) and isPlayedOnce are unannotated mutable state.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/**
 * Because they are constructor vars, position and isPlayedOnce are part of the generated equals
 * and hashCode.
 */
data class RailItemsData (
    @SerializedName("media_content")
    @Expose
    val media: Media? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,

    var position: Int = Int.MIN_VALUE,

    var isPlayedOnce : Boolean = false

) : Serializable, UniversalRvData
