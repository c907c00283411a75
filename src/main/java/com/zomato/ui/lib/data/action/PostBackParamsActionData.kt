/*
 * Action payload holding a raw params string and an id, both defaulting to null; the id, read from
 * key "id", fulfils Identifiable.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable

data class PostBackParamsActionData(
    @SerializedName("params")
    @Expose
    val postbackParams: String? = null,
    @SerializedName("id")
    @Expose
    override val id: String? = null
) : ActionData, Identifiable
