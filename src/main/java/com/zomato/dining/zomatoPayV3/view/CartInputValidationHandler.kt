/*
 * Runs against the cart's RecyclerView to validate a length-limited text input. When the entered
 * text reaches the configured length, every type 5 input item is marked complete and the action is
 * sent with the text. Otherwise every such item is marked incomplete. Errors are cleared on both
 * paths, and the cart button's loading state follows the outcome.
 */
package com.zomato.dining.zomatoPayV3.view

import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.zomatoPayV3.ZomatoPayV3CartViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.utils.rv.viewrenderer.InputTextType5ErrorPayload
import com.zomato.ui.lib.utils.rv.viewrenderer.InputTextType5CompletePayload

class CartInputValidationHandler(
    val inputData: InputTextSnippetType5Data?,
    val text: String?,
    val fragment: ZomatoPayV3CartFragment,
    val actionData: ActionItemData?
):(RecyclerView) -> Unit {
    override fun invoke(recyclerView: RecyclerView) {
        // Only inputs with a configured length are validated; a full-length entry triggers the action
        if(inputData?.inputConfig?.length !=null ){
            // The length must match exactly. With a configured length of 6, text of length 6
            // proceeds, while 5 or 7 characters, or null text (whose length is null), take the
            // else branch.
            if(inputData.inputConfig?.length == text?.length){
                fragment.adapter.items.forEachIndexed { index, item ->
                    if(item is InputTextSnippetType5Data){
                        // Both states are pushed onto every type 5 input item, this one first and
                        // InputTextType5ErrorPayload second.
                        fragment.adapter.updateItem(index, InputTextType5CompletePayload(true))
                        fragment.adapter.updateItem(index, InputTextType5ErrorPayload(false))
                    }
                }
                // The button shows loading before the action is dispatched; the else branch turns
                // loading off.
                fragment.binding.genericCartButton.setLoading(true)
                ZomatoPayV3CartViewModel.ViewModelDefaults.performActionWithDefaults(
                    fragment.viewModel,
                    actionData,
                    text = text
                )
            }
            else{
                fragment.adapter.items.forEachIndexed { index, item ->
                    if(item is InputTextSnippetType5Data){
                        fragment.adapter.updateItem(index, InputTextType5CompletePayload(false))
                        fragment.adapter.updateItem(index, InputTextType5ErrorPayload(false))

                    }
                }
                fragment.binding.genericCartButton.setLoading(false)
            }
        }
    }
}
