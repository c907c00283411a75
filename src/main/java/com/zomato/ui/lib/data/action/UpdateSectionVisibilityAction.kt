package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Shows or hides the page sections with the given ids (published as an event to the page). */
data class UpdateSectionVisibilityAction(
    @SerializedName("section_ids") @Expose val sectionIds: List<String>? = null,
    @SerializedName("is_visible") @Expose val isVisible: Boolean? = null
) : Serializable
