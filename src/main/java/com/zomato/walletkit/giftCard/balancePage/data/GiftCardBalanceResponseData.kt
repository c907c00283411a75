package com.zomato.walletkit.giftCard.balancePage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.BlockerData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** The parts of the gift card balance page. */
data class GiftCardBalanceResponseData(
    @Expose @SerializedName("header") val headerData: HeaderData? = null,
    @Expose @SerializedName("transactions") val transactionTabsData: TransactionTabsData? = null,
    @Expose @SerializedName("footer") val footerData: SnippetResponseData? = null,
    @Expose @SerializedName("blocker_data") val blockerData: BlockerData? = null
) : Serializable
