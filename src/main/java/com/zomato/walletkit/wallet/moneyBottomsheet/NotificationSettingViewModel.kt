package com.zomato.walletkit.wallet.moneyBottomsheet

import com.zomato.commons.network.NetworkConfigHolder
import retrofit2.Response

/**
 * Loads the money selection sheet's page for [serviceType] through [service]: the zomato money
 * balance endpoint of the kit (the one WalletKitInterceptor lists in ApiPaths), under the
 * service's configured base URL.
 */
class NotificationSettingViewModel(
    private val service: MoneySelectionService,
    private val serviceType: String
) {
    /** Posts [body] (the sheet's post body and additional params) and returns the page. */
    suspend fun fetchPageData(body: HashMap<String, String>): Response<ZMoneyBottomSheetPageData> =
        service.fetchPageData(NetworkConfigHolder.getSecondaryUrl(serviceType) + "gw/payments/in/zomato_money/fetch_balance", body)
}
