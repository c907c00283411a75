package com.zomato.karma.uniqueHash

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body of the cross-app hash push: the advertising id, the tenant, every hash (the app's own
 * first) and the shared (package, hash) pairs that the cache did not hold yet.
 */
@Keep
data class UniqueHashBody(
    @Expose @SerializedName("ad_id") val adId: String?,
    @Expose @SerializedName("tenant") val tenant: String,
    @Expose @SerializedName("hashes") val hashes: List<String>,
    @Expose @SerializedName("shared_app_hashes") val sharedAppHashes: List<UniqueHashData>?
) : Serializable
