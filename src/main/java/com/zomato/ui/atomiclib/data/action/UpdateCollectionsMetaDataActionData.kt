/*
 * Holds the collection_metadata string as bookmarkMetaData; unlike the action payloads beside it,
 * it implements only Serializable, not ActionData.
 */
package com.zomato.ui.atomiclib.data.action

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class UpdateCollectionsMetaDataActionData (

    @Expose
    @SerializedName("collection_metadata")
    val bookmarkMetaData: String? = null
) : Serializable
