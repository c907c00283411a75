package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Dismisses the current page; [dismissInBackstack] also pops it from the back stack. [pageId] names the
 * page to dismiss (a full-page animation closes only when it matches its own page id).
 */
data class DismissActionItemData(
    @SerializedName("dismiss_in_backstack") @Expose val dismissInBackstack: Boolean? = null,
    @SerializedName("page_id") @Expose val pageId: String? = null
) : Serializable
