/*
 * Wraps the Gson-read "post_body" string used to refresh a reward page, or null when absent.
 */
package com.zomato.android.zcommons.referralScratchCard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefreshRewardPageData(@SerializedName("post_body") @Expose val postBody: String? = null): Serializable
