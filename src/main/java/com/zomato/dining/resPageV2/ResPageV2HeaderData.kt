package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The page header with a pager of images: navigation icons, the top container, the block of
 * titles, info rows and tags under it, the header's look per state and a snippet.
 */
data class ResPageV2HeaderData(
    @SerializedName("navigation_actions") @Expose val navigationActions: NavigationActions? = null,
    @SerializedName("top_container") @Expose val topContainer: TopContainerData? = null,
    @SerializedName("bottom_container") @Expose val headerBottomContainer: BottomContainerData? = null,
    @SerializedName("header_config") @Expose val headerConfig: HeaderConfig? = null,
    @SerializedName("snippet") @Expose val snippet: SnippetResponseData? = null
) : Serializable
