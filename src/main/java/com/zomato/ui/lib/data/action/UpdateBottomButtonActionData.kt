/*
 * Serializable action payload that pairs an id with a ButtonData. The button is a var, so it can
 * be swapped after parsing.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

data class UpdateBottomButtonActionData(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("button")
    var button: ButtonData? = null
) : Serializable, ActionData
