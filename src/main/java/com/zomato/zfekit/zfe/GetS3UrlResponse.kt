package com.zomato.zfekit.zfe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The answer to a form's upload-url request: where to PUT the file and the id the form then submits. */
data class GetS3UrlResponse(
    @SerializedName("url_details")
    @Expose
    val urlDetails: UrlDetails? = null
) : Serializable {

    data class UrlDetails(
        @SerializedName("url")
        @Expose
        val url: String? = null,
        @SerializedName("id")
        @Expose
        val id: String? = null
    ) : Serializable
}
