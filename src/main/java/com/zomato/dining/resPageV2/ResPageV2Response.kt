/*
 * Gson model of one page response: status and message, the snippet list under results, the header,
 * tab, bottom and floating containers, page config, paging fields and a page-load action.
 * @SerializedName binds each field to its JSON key.
 */
package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use. A missing
 * key then keeps its default, so hasMore stays false, while an explicit JSON null still sets the
 * field to null.
 */
data class ResPageV2Response(
    @SerializedName("status") @Expose val status: String? = null,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("postback_params") @Expose val postBackParams: String? = null,
    @SerializedName("results") @Expose val items: List<SnippetResponseData>? = null,
    @SerializedName("tab_snippet") @Expose val tabSnippet: SnippetResponseData? = null,
    @SerializedName("header") @Expose val header: ResPageV2Header? = null,
    @SerializedName("header_data") @Expose val headerData: ResPageV2HeaderData? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: BottomContainer? = null,
    @SerializedName("floating_view") @Expose val floatingButtonContainer: FloatingButtonContainer? = null,
    @SerializedName("page_config") @Expose val pageConfig: PageUIConfig? = null,
    @SerializedName("has_more") @Expose val hasMore: Boolean? = false,
    @SerializedName("prefetch_count") @Expose val prefetchCount: Int? = null,
    @SerializedName("blocker_items") @Expose val blockerItems: List<BlockerItemData>? = null,
    @SerializedName("page_load_action") @Expose val pageLoadAction: ActionItemData? = null,
    @SerializedName("page_id") @Expose val pageId: String? = null
) : BaseTrackingData()
