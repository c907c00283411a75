package payments.zomato.paymentkit.wallets.model

import payments.zomato.paymentkit.ui.sexyadapter.CustomRecyclerViewData

/** The text at the top of the wallet history page (view type 1). */
class PageDescription(val text: String?) : CustomRecyclerViewData(1)

/** The wallet's balance as shown (view type 3). */
class BalanceData(val balance: String?) : CustomRecyclerViewData(3)

/** The invitation to earn credits by referring (view type 7). */
class EarnCreditsData(val title: String?, val subtitle: String?) : CustomRecyclerViewData(7)

/**
 * One history row (view type 4): when it happened in seconds, its text and amount, its type, the
 * amount's colour (-2147483647 for the default) and whether a separator follows it.
 */
class TransactionData(
    val addedOn: String,
    val displayText: String?,
    val displayAmount: String,
    val transactionType: String?,
    val displayAmountColor: Int,
    val showSeparator: Boolean,
) : CustomRecyclerViewData(4)
