package com.zomato.android.zcommons.genericlisting.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Body of the request that deletes one of the user's documents. */
data class DeleteDocumentRequest(
    @SerializedName("document_id")
    @Expose
    val documentId: String?
) : Serializable
