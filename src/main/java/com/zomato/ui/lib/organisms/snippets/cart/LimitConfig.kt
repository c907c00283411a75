/*
 * Carries an item's maximum quantity, which stays mutable after parsing, and an action read from
 * "max_limit_action"; both stay null when their keys are absent.
 */
package com.zomato.ui.lib.organisms.snippets.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

data class LimitConfig(
        @SerializedName("max_quantity") @Expose
        var maxQuantity: Int? = null,

        @SerializedName("max_limit_action") @Expose
        val maxLimitAction: ActionItemData? = null
) : Serializable
