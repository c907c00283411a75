/*
 * Serializable pair of optional positive and negative ActionItemData entries, read from
 * "positive_action" and "negative_action"; it does not implement ActionData itself.
 */
package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResultActionData(
    @SerializedName("positive_action") @Expose val positiveAction: ActionItemData? = null,
    @SerializedName("negative_action") @Expose val negativeAction: ActionItemData? = null
) : Serializable
