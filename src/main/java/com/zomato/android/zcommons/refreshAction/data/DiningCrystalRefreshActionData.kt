/*
 * Describes a refresh action that Gson parses and that is passed around as ActionData, with a form
 * key and value, loader settings and request flags.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * shouldPiggyBackRequest and shouldDebounce are Ints, not Booleans, so callers compare numbers.
 * The load_indexes array fills loaderIndexes as a Set, which drops duplicate entries.
 */
data class DiningCrystalRefreshActionData(
    @field:SerializedName("should_piggyback_request")
    @field:Expose
    val shouldPiggyBackRequest: Int? = null,
    @field:SerializedName("form_key")
    @field:Expose
    val formKey: String? = null,
    @field:SerializedName("form_value")
    @field:Expose
    val formValue: String? = null,
    @field:SerializedName("loader_type")
    @field:Expose
    val loaderType: ZomatoPayLoaderType? = null,
    @field:SerializedName("load_indexes")
    @field:Expose
    val loaderIndexes: Set<String>? = null,
    @field:SerializedName("debounce")
    @field:Expose
    val shouldDebounce: Int? = null
) : ActionData
