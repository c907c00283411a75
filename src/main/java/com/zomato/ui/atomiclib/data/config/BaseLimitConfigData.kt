package com.zomato.ui.atomiclib.data.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * Quantity limits of a stepper: the allowed range, the action to run when the user goes past the
 * maximum (clickAction) or below the minimum, and the ones for a count reached (nthClickAction).
 */
open class BaseLimitConfigData(
    @Expose
    @SerializedName("min_quantity")
    var minQuantity: Int? = null,

    @Expose
    @SerializedName("max_quantity")
    var maxQuantity: Int? = null,

    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("min_limit_click_action")
    var minLimitClickAction: ActionItemData? = null,

    @Expose
    @SerializedName("nth_click_action")
    var nthClickAction: NthClickActionData? = null
) : Serializable {

    /** Actions run when the stepper count reaches a given value going up or going down. */
    class NthClickActionData(
        @Expose
        @SerializedName("increment_click_action")
        val incrementClickAction: ReachCountActionData? = null,

        @Expose
        @SerializedName("decrement_click_action")
        val decrementClickAction: ReachCountActionData? = null
    ) : Serializable

    /** [clickAction] runs when the count lands on [reachCount]. */
    class ReachCountActionData(
        @Expose
        @SerializedName("reach_count")
        val reachCount: Int? = null,

        @Expose
        @SerializedName("click_action")
        val clickAction: ActionItemData? = null
    ) : Serializable
}
