package com.zomato.android.zcommons.genericlisting.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * A listing page: its snippets, header and bottom button, background, and blockers; newer pages carry the
 * snippets with the pull-to-refresh and polling settings in [genericListingResponseData].
 */
class GenericListingResponse(
    @field:SerializedName("results") @field:Expose
    val results: List<SnippetResponseData>? = null,
    @field:SerializedName("use_staggered") @field:Expose
    val useStaggered: Boolean? = null,
    @field:SerializedName("bg_color") @field:Expose
    val bgColor: ColorData? = null,
    @field:SerializedName("header") @field:Expose
    val headerTitle: SnippetResponseData? = null,
    @field:SerializedName("bottom_button") @field:Expose
    val bottomButton: SnippetResponseData? = null,
    @field:SerializedName("bottom_button_container") @field:Expose
    val bottomButtonContainer: BottomButtonContainer? = null,
    @field:SerializedName("blocker_items") @field:Expose
    val blockerItems: List<BlockerItemData>? = null,
    @field:SerializedName("should_ignore_empty_snippet") @field:Expose
    val shouldIgnoreEmptySnippet: Boolean? = null,
    @field:SerializedName("response") @field:Expose
    val genericListingResponseData: GenericListingResponseData? = null,
) : Serializable

class GenericListingResponseData(
    @field:SerializedName("results") @field:Expose
    val results: List<SnippetResponseData>? = null,
    @field:SerializedName("header") @field:Expose
    val headerTitle: SnippetResponseData? = null,
    @field:SerializedName("pull_to_refresh") @field:Expose
    val pullToRefreshModel: PullToRefreshModel? = null,
    @field:SerializedName("polling_data") @field:Expose
    val pollingData: ListingPollingData? = null,
) : Serializable

/** Whether the page can be pulled to refresh. */
class PullToRefreshModel(
    @field:SerializedName("is_enabled") @field:Expose
    val isEnabled: Boolean? = null,
) : Serializable

/** Re-fetches the page every [pollingTime] milliseconds, at most [maxPollCount] times. */
class ListingPollingData(
    @field:SerializedName("polling_time") @field:Expose
    val pollingTime: Int? = null,
    @field:SerializedName("max_poll_count") @field:Expose
    val maxPollCount: Int? = null,
) : Serializable

/** The listing page's bottom bar: the same model as the header pages' one. */
typealias BottomButtonContainer = com.zomato.android.zcommons.genericHeaderFragmentComponents.data.BottomButtonContainer
