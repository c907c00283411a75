/*
 * Fetches payment confirmation data. Only on SUCCESS does it copy the response's actionItemData
 * into the cached cart response's extraData. On any other status, or when there is no cart or
 * extraData, nothing changes.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.commons.network.Resource
import com.zomato.dining.zomatoPayV3.common.ZomatoPayPaymentConfirmationResponse

internal suspend fun ZomatoPayV3CartViewModelImpl.fetchPaymentConfirmationDialog() {
    val response: Resource<ZomatoPayPaymentConfirmationResponse> = fetchPaymentConfirmationData()
    
    if (response.status == Resource.Status.SUCCESS) {
        repository.getCartResponse()?.extraData?.let { extraData ->
            extraData.paymentConfirmActionItemData = response.data?.actionItemData
        }
    }
}
