package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Content of a document message: where to fetch it, its caption, file name and size in bytes.
 */
data class DocumentMessageData(
    @SerializedName("url") @Expose val url: String?,
    @SerializedName("key") @Expose val key: String?,
    @SerializedName("caption") @Expose val caption: String?,
    @SerializedName("documentAttributes") @Expose val documentAttributes: DocumentAttributes?,
    @SerializedName("metadata") @Expose val metadata: DocumentMetadata?
) : Serializable {

    data class DocumentAttributes(
        @SerializedName("displayFileName") @Expose val displayFileName: String?
    ) : Serializable

    data class DocumentMetadata(
        @SerializedName("size") @Expose val size: Long?
    ) : Serializable
}
