/*
 * Action payload holding an optional list of string ids, which Gson reads from the JSON key "ids".
 */
package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefreshSubTabsData(
    @SerializedName("ids") @Expose val ids: List<String>? = null
) : ActionData
