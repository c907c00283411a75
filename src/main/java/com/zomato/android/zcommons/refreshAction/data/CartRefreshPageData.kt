/*
 * Holds the parameters of a cart page refresh. Gson fills it from the JSON keys named in each
 * @SerializedName, and it is Serializable so it can travel in a Bundle or Intent extra. The
 * postBody and source properties fulfil PostBodyProvider.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.PostBodyProvider

import java.io.Serializable

data class CartRefreshPageData(
    @field:SerializedName("show_partial_loader")
    @field:Expose
    val showPartialLoader: Boolean? = null,
    @field:SerializedName("additional_postback_params")
    @field:Expose
    val additionalPostbackParams: String? = null,
    @field:SerializedName("post_body")
    @field:Expose
    override var postBody: String? = null,
    @field:SerializedName("post_params")
    @field:Expose
    var postParams: String? = null,
    @field:SerializedName("source")
    @field:Expose
    override var source: String? = null,
    @field:SerializedName("service_type")
    @field:Expose
    var serviceType: String? = null,
    @field:SerializedName("from_service")
    @field:Expose
    var fromServiceType: String? = null,
    @field:SerializedName("context")
    @field:Expose
    var contextType: String? = null,
    var shouldNotProceedToPayment: Boolean? = null,
    @field:SerializedName("should_fetch_menu")
    @field:Expose
    val shouldFetchMenu: Boolean? = null,
    @field:SerializedName("sharing_context")
    @field:Expose
    val sharingContext: String? = null,
    val paymentsExtraParams: Map<String, Any>? = null
) : Serializable, PostBodyProvider
