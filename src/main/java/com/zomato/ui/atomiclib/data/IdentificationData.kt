package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Ids that let a client find a snippet (and its parent) again, e.g. to update it. */
open class IdentificationData(
    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("parent_id")
    var parentId: String? = null
) : Serializable
