/*
 * Serializable model carrying an optional page type from the JSON key "page_type", with
 * "landing_page" kept as a named constant.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefreshTrainOrderingData(
    @Expose @SerializedName("page_type") val pageType: String? = null
) : Serializable {

    companion object {
        const val TRAIN_LANDING_PAGE = "landing_page"
    }

}
