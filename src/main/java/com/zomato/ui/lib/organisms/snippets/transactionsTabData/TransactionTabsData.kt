package com.zomato.ui.lib.organisms.snippets.transactionsTabData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The tabs row of a gift card's transactions: one tab per category, and the empty state shown for
 * a category without transactions.
 */
data class TransactionTabsData(
    @Expose @SerializedName("categories") val transactionCategoriesData: List<TransactionCategoryData>? = null,
    @Expose @SerializedName("empty_state") val tabsEmptyStateData: TabsEmptyStateData? = null
) : BaseSnippetData(), UniversalRvData
