package com.zomato.walletkit.models

/** Opens the add money flow, either for a one-time top-up or to set up automatic top-ups. */
data class OpenAddMoneyRequestData(
    val flowType: FLOW_TYPE? = null,
    val amount: String? = null,
    override val source: String? = null,
    override val additionalParams: String? = null
) : BaseMoneyRequestData(source, additionalParams) {

    enum class FLOW_TYPE {
        ADD_MONEY,
        AUTO_ADD_MONEY
    }
}
