package com.zomato.dining.experiences

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.dining.resPageV2.HeaderConfig
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Gson model of the experience page. Every field is nullable, so a missing key leaves it null.
 */
data class ExperiencePageResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("header") val header: ExperiencePageHeader? = null,
    @Expose @SerializedName("header_config") val headerConfig: HeaderConfig? = null,
    @Expose @SerializedName("page_config") val pageConfig: PageUIConfig? = null,
    @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
    @Expose @SerializedName("toggle_button") val toggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("page_load_action") val pageLoadAction: ActionItemData? = null
) : Serializable
