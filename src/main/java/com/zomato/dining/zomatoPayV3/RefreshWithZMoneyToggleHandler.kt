/*
 * Merges incoming parameters into the view model's request params, then either runs the response's
 * Z money toggle action or refreshes the cart.
 */
package com.zomato.dining.zomatoPayV3

import androidx.lifecycle.MediatorLiveData

class RefreshWithZMoneyToggleHandler(
    private val liveData: MediatorLiveData<HashMap<String, String>?>,
    private val viewModel: ZomatoPayV3CartViewModelImpl
) : Function1<HashMap<String, String?>?, Unit> {
    override operator fun invoke(dataToBeSent: HashMap<String, String?>?) {
        liveData.postValue(null)
        // A null map throws here, and null values are stored as empty strings.
        viewModel.requestParams.putAll(dataToBeSent!!.mapValues { it.value.orEmpty() })
        if(dataToBeSent["trigger_action"] == "refresh_with_zmoney_toggle") {
            viewModel.performAction(
                viewModel.repository.getCartPageResponse()
                    ?.cartInteractionObjectData?.refreshWithZMoneyToggle
            )
        } else viewModel.refreshCartCall(null)
    }
}
