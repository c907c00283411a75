/*
 * Runs the repository's payment confirmation fetch on the IO dispatcher and returns its Resource
 * unchanged. Because it is a suspend function, it must be called from a coroutine.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.commons.network.Resource
import com.zomato.dining.zomatoPayV3.common.ZomatoPayPaymentConfirmationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend function to fetch payment confirmation data
 */
internal suspend fun ZomatoPayV3CartViewModelImpl.fetchPaymentConfirmationData(): Resource<ZomatoPayPaymentConfirmationResponse> {
    return withContext(Dispatchers.IO) {
        repository.fetchPaymentConfirmation()
    }
}
