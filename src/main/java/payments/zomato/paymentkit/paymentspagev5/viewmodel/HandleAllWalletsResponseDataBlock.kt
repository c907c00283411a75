/*
 * Posts the wallet items from an all-wallets response to their LiveData, and does nothing when the
 * wrapper or its inner response is null.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import payments.zomato.paymentkit.paymentspagev5.data.GetAllWalletsResponseWrapper

internal suspend fun PaymentsOptionsViewModelImpl.handleAllWalletsResponseDataBlock(
    response: GetAllWalletsResponseWrapper?
) {
    response?.response?.apply {
        updateItemsFromGetAllWalletsResponse.postValue(items)
    }
}
