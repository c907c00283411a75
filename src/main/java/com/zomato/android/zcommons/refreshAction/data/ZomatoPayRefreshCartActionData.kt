package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/**
 * Refreshes the pay cart with a form value (or extra request params); a piggy-backed value (1) is kept for the next
 * request instead of refreshing now, and a debounced one (1) waits for the user to stop typing.
 */
data class ZomatoPayRefreshCartActionData(
    @field:SerializedName("form_key")
    @field:Expose
    val formKey: String? = null,
    @field:SerializedName("form_value")
    @field:Expose
    val formValue: String? = null,
    @field:SerializedName("piggyback_request")
    @field:Expose
    val piggyBackRequest: Int? = null,
    @field:SerializedName("should_debounce")
    @field:Expose
    val shouldDebounce: Int? = null,
    @field:SerializedName("loader_type")
    @field:Expose
    val loaderType: ZomatoPayLoaderType? = null,
    @field:SerializedName("loader_indexes")
    @field:Expose
    val loaderIndexes: Set<String>? = null,
    val reqMap: HashMap<String, String>? = null,
) : ActionData, Serializable

/** What shows while the pay cart refreshes. */
enum class ZomatoPayLoaderType {
    full_page,
    shimmer_right_container,
}
