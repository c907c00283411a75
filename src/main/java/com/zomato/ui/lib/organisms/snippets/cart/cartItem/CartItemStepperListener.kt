/*
 * Forwards stepper clicks from the snippet's ZStepper to its interaction, but only while
 * CartItemSnippetType1.isStepperEnabled allows it. It passes the increment or decrement action
 * from the current data's stepperData, or null when there is none.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import com.zomato.ui.atomiclib.molecules.ZStepper

/**
 * Stepper listener that handles incrementing and decrementing quantities
 */
class CartItemStepperListener(val viewHolder: CartItemSnippetType1) : ZStepper.StepperListener {

    override fun onRemoveClicked() {
        if (CartItemSnippetType1.isStepperEnabled(viewHolder)) {
            viewHolder.interaction?.onCartItemSnippetType1StepperDecrement(viewHolder.currentData?.stepperData?.decrementAction)
        }
    }

    /**
     * Reaching the maximum sends the same increment action as an add click.
     */
    override fun onMaxCountReached() {
        if (CartItemSnippetType1.isStepperEnabled(viewHolder)) {
            viewHolder.interaction?.onCartItemSnippetType1StepperIncrement(viewHolder.currentData?.stepperData?.incrementAction)
        }
    }

    override fun onAddClicked() {
        if (CartItemSnippetType1.isStepperEnabled(viewHolder)) {
            viewHolder.interaction?.onCartItemSnippetType1StepperIncrement(viewHolder.currentData?.stepperData?.incrementAction)
        }
    }
}
