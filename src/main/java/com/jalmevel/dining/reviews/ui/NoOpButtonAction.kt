/*
 * Button click handler whose invoke ignores the button data entirely.
 */
package com.jalmevel.dining.reviews.ui

import com.zomato.ui.atomiclib.data.button.ButtonData

class NoOpButtonAction : Function1<ButtonData, Unit> {
    override fun invoke(data: ButtonData) {
        
    }

}
