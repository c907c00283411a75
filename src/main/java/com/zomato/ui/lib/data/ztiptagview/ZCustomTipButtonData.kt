/*
 * Adds a dismiss flag, false by default, and a dismiss label read from the dismiss_button_text key
 * to the button model.
 */
package com.zomato.ui.lib.data.ztiptagview

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData

data class ZCustomTipButtonData(
    var dismiss: Boolean = false,
    @SerializedName("dismiss_button_text")
    @Expose
    var dismissText: String? = null
) : ButtonData()
