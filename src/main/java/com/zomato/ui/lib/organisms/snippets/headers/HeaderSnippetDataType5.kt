/*
 * Pairs a collapsed and an expanded form of a header snippet, which Gson reads from
 * "collapsed_data" and "expanded_data".
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable

/**
 * Neither value has a default, so Kotlin callers must pass both, though either may be null.
 */
data class HeaderSnippetDataType5(
    @SerializedName("collapsed_data")
    @Expose
    val collapsedSnippetData: CollapsedSnippetData?,

    @SerializedName("expanded_data")
    @Expose
    val expandedSnippetData: ExpandedSnippetData?,

    ) : BaseSnippetData(), UniversalRvData, RvDataHelper, Serializable
