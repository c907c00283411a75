/*
 * A no-argument callback that refreshes its view model's cart with a null argument.
 */
package com.zomato.dining.zomatoPayV3

class ResetStateAction(
    private val viewModel: ZomatoPayV3CartViewModelImpl
): () -> Unit {
    override fun invoke() {
        viewModel.refreshCartCall(null)
    }
}
