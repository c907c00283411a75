/*
 * A no-argument callback that, when invoked, passes its view model to
 * ViewModelDefaults.updateWithEmptyParams.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModel.ViewModelDefaults

class CartClearAction(
    private val viewModel: ZomatoPayV3CartViewModelImpl
) : () -> Unit {
    override fun invoke() {
        ViewModelDefaults.updateWithEmptyParams(viewModel)
    }
}
