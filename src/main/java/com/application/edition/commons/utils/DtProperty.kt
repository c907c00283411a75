/*
 * Serializable pair of optional strings that Gson maps under the JSON names key and value; both
 * default to null.
 */
package com.application.edition.commons.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DtProperty(

    @SerializedName("key")
    @Expose
    val key: String? = null,

    @SerializedName("value")
    @Expose
    val value: String? = null

) :
    Serializable
