package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.io.Serializable

/**
 * How a snippet list loads its next page: the API to call, identified by its id.
 */
open class LoadMoreConfig(
    @Expose
    @SerializedName("api")
    var api: Api? = null
) : Serializable {

    /** The load-more request: its id (ApiCallActionData.id) and the call to make. */
    open class Api : ApiCallActionData()
}
