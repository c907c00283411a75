/*
 * User record from the user key of TNUserTokenResponse. SerializedName maps id, name and
 * phone_number, so phone_number becomes phoneNumber.
 */
package com.application.zomato.gooutandroid.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TNUser(
    @Expose
    @SerializedName("id")
    var id: String,

    @Expose
    @SerializedName("name")
    var name: String,

    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String
) : Serializable
