/*
 * Describes one dialog button as a type, deeplink, text and optional click action, all nullable
 * and read from JSON.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

data class DialogActionItem(
    @Expose
    @SerializedName("type")
    val type: String? = null,

    @Expose
    @SerializedName("deeplink")
    val deeplink: String? = null,

    @Expose
    @SerializedName("text")
    val text: String? = null,

    @Expose
    @SerializedName("click_action")
    val clickActionItemData: ActionItemData? = null
): Serializable {

    /**
     * True when type is null, empty or whitespace, or equals "DEFAULT" ignoring case, such as
     * "default" or "  ". Any other value, such as "CANCEL", gives false.
     */
    fun isDefaultAction(): Boolean {
        return type.isNullOrBlank() || type.equals("DEFAULT", true)
    }
}
