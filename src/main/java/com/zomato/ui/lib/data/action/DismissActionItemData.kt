package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Dismisses the current page; [dismissInBackstack] also pops it from the back stack. */
data class DismissActionItemData(
    @SerializedName("dismiss_in_backstack") @Expose val dismissInBackstack: Boolean? = null
) : Serializable
