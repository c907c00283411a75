package com.zomato.ui.atomiclib.data.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * Quantity limits of a stepper: the allowed range, the action to run when the user goes past the
 * maximum (clickAction) or below the minimum, and one for the nth click.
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
    var nthClickAction: ActionItemData? = null
) : Serializable
