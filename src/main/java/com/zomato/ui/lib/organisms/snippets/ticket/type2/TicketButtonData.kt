package com.zomato.ui.lib.organisms.snippets.ticket.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * A button of the type-2 ticket. Its action is [data]; when that is missing, the action of the
 * membership it belongs to ([discoveryData], then [ultraData]) is used.
 */
class TicketButtonData(
    @Expose @SerializedName("data") val data: ActionItemData? = null,
    @Expose @SerializedName("discovery_data") val discoveryData: MembershipActionData? = null,
    @Expose @SerializedName("ultra_data") val ultraData: MembershipActionData? = null,
) : ButtonData(), Serializable {

    /** The action one membership programme attaches to the button. */
    class MembershipActionData(
        @Expose @SerializedName("action") val actionItemData: ActionItemData? = null,
    ) : Serializable
}
