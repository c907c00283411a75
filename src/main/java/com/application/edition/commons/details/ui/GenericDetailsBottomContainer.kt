/*
 * Holds an optional button and background color built from a reply's bottom container; both
 * default to null.
 */
package com.application.edition.commons.details.ui

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData

data class GenericDetailsBottomContainer(
    val button: ButtonData? = null,
    val bgColor: ColorData? = null
) {
    companion object
}
