/*
 * Holds an action payload parsed by Gson from the JSON keys success_action, failure_action and
 * post_body, each optional and left null when absent.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Implements ActionData, so it can be passed wherever that type is expected.
 */
data class AddMoneyFlowClickActionData(
    @Expose @SerializedName("success_action") val successAction: ActionItemData? = null,
    @Expose @SerializedName("failure_action") val failureAction: ActionItemData? = null,
    @Expose @SerializedName("post_body") val postBody: String? = null
) : ActionData
