/*
 * Extends ApiCallActionData with post bodies for the add and remove states; auxiliaryPostBody is
 * mutable and lacks the Expose and SerializedName annotations the others carry.
 */
package com.zomato.ui.atomiclib.data.action

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ManageCollectionsActionData(
    var auxiliaryPostBody: String? = null,

    @Expose
    @SerializedName("post_body_add")
    val postBodyAddState: String? = null,

    @Expose
    @SerializedName("post_body_remove")
    val postBodyRemoveState: String? = null
) : ApiCallActionData()
