package com.zomato.chatsdk.chatcorekit.network.response

import android.view.View
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.ref.WeakReference

/** A popup menu of actions, shown next to the view that was tapped ([anchorView], set on the tap). */
data class ChatPopupMenuData(
    @SerializedName("actions") @Expose val actions: List<Item>?
) : Serializable {
    @Transient
    var anchorView: WeakReference<View?>? = null

    /** One menu entry: its label and the action it runs. */
    data class Item(
        @SerializedName("label") @Expose val label: String?,
        @SerializedName("click_action") @Expose val clickAction: ChatBaseAction?
    ) : Serializable
}
