package com.zomato.ui.lib.organisms.snippets.transactionsTabData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One tab of the transactions list and the transactions shown while it is selected.
 */
data class TransactionCategoryData(
    @Expose @SerializedName("transactions") val transactionsList: List<TransactionItemData>? = null
) : Serializable
