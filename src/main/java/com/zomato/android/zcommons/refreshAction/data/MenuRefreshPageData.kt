/*
 * Carries restaurant ids and the deeplink, query and cart parameters for a menu refresh. Gson
 * parses it, and it is Serializable for Java serialization.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.RefreshPageAction

import java.io.Serializable

/**
 * Only the four constructor properties take part in the generated members. For example, copy()
 * returns an instance whose body properties are all back to null.
 */
data class MenuRefreshPageData(
    @field:SerializedName("current_res_id")
    @field:Expose
    val currentResId: String? = null,
    @field:SerializedName("updated_res_id")
    @field:Expose
    val updatedResId: String? = null,
    @field:SerializedName("deeplink_postback_params")
    @field:Expose
    val deeplinkPostbackParams: String? = null,
    @field:SerializedName("deeplink_params")
    @field:Expose
    var deeplinkParams: String? = null
) : RefreshPageAction, Serializable {

    // Not part of equals/hashCode/toString/copy.
    @field:SerializedName("additional_params")
    @field:Expose
    override var additionalParams: Map<String, String>? = null

    /**
     * Gson writes this field directly by reflection, so JSON input still fills it.
     */
    @field:SerializedName("cart_post_params")
    @field:Expose
    var cartPostParams: String? = null
        /**
         * Other code can read cartPostParams but cannot assign it; only this class can.
         */
        private set

    @field:SerializedName("query_params")
    @field:Expose
    var queryParams: String? = null

    /**
     * Filled from the source key.
     */
    @field:SerializedName("source")
    @field:Expose
    var refreshSource: String? = null

    @field:SerializedName("should_dismiss")
    @field:Expose
    var shouldDismiss: Boolean? = null

    @field:SerializedName("should_remove_group_context")
    @field:Expose
    var shouldRemoveGroupContext: Boolean? = null
}
