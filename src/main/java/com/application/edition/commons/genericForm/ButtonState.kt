/*
 * Pairs the button data shown for a valid form with the data shown for an invalid one.
 */
package com.application.edition.commons.genericForm

import com.zomato.ui.atomiclib.data.button.ButtonData

import java.io.Serializable

data class ButtonState(
    val validState: ButtonData? = null,
    val invalidState: ButtonData? = null
) : Serializable {
    companion object
}
