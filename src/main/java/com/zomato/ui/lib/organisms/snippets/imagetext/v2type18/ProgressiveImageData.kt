package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** An image opened by a click, with the loading state it is in. */
data class ProgressiveImageData(
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    var loadingState: ProgressiveImageView.Status? = null,
) : Serializable
