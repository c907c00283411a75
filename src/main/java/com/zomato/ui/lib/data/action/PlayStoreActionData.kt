/*
 * Action payload holding a single nullable url read from the JSON key "url".
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

data class PlayStoreActionData(

    @SerializedName("url")
    @Expose
    val url: String?

) : ActionData
