/*
 * Button click callback that forwards the button's click action to the fragment's view model via
 * performActionWithDefaults; the action is null when no button data arrives.
 */
package com.zomato.dining.zomatoPayV3.view

import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModel
import com.zomato.ui.atomiclib.data.button.ButtonData

class CartButtonClickHandler(val fragment: ZomatoPayV3CartFragment): (ButtonData?) -> Unit {
    override fun invoke(data: ButtonData?) {
        ZomatoPayV3CartViewModel.ViewModelDefaults.performActionWithDefaults(
            fragment.viewModel,
            data?.clickAction
        )
    }
}
