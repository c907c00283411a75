/*
 * Gson-mapped payload for opening a KYC flow, carrying request details as raw strings plus success
 * and failure action items.
 */
package com.zomato.android.zcommons.kyc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * Implements Serializable so it can travel in Bundles, but serializing an instance fails unless
 * any ActionItemData it holds is serializable too.
 */
data class OpenKycFlowActionData(
    @SerializedName("context")
    @Expose
    val context: String? = null,
    @SerializedName("url")
    @Expose
    val url: String? = null,
    @SerializedName("kyc_type")
    @Expose
    val kycVerificationType: String? = null,
    @SerializedName("post_body")
    @Expose
    val postBodyParams: String? = null,
    @SerializedName("query_params")
    @Expose
    val queryParams: String? = null,
    @SerializedName("success_action")
    @Expose
    val successAction: ActionItemData? = null,
    @SerializedName("failure_action")
    @Expose
    val failureAction: ActionItemData? = null
) : Serializable, ActionData
