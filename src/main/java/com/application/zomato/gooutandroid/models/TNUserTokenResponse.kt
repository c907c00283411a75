/*
 * Nests ApiCommonData, Status, TNToken and TNUser under the api_common_data, status, token and
 * user keys. Each defaults to null, so check any part before using it.
 */
package com.application.zomato.gooutandroid.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TNUserTokenResponse(
    @Expose
    @SerializedName("api_common_data")
    var apiCommonData: ApiCommonData? = null,

    @Expose
    @SerializedName("status")
    var status: Status? = null,

    @Expose
    @SerializedName("token")
    var tnToken: TNToken? = null,

    @Expose
    @SerializedName("user")
    var tnUser: TNUser? = null
) : Serializable
