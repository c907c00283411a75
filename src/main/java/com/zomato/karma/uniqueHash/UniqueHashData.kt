/*
 * Pairs a hash value with its package name; Gson maps them to encrypted_value and package_name.
 */
package com.zomato.karma.uniqueHash

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class UniqueHashData(@Expose @SerializedName("encrypted_value") val uniqueHash: String?,
                          @Expose @SerializedName("package_name") val packageName: String?) : Serializable
