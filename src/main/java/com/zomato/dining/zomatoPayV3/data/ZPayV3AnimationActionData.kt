package com.zomato.dining.zomatoPayV3.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Data of the action that shows or hides the amount input; its postback params go with the next
 * cart request.
 */
data class ZPayV3AnimationActionData(
    @SerializedName("postback_params") @Expose val postBackParams: String? = null
) : ActionData
