package com.zomato.ui.lib.organisms.snippets.textsnippet.type7

import android.view.View

/**
 * Click listener of the snippet's stepper while it is disabled: the tap is taken so it does not
 * reach the card, and triggers nothing.
 */
class DisabledStepperClickListener : View.OnClickListener {

    override fun onClick(v: View?) {}
}
