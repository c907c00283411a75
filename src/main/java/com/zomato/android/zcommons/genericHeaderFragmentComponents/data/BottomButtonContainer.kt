package com.zomato.android.zcommons.genericHeaderFragmentComponents.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The bar at the foot of a page: its button, the bar's background, and whether it is hidden. */
data class BottomButtonContainer(
    @field:SerializedName("button") @field:Expose
    val buttonData: ButtonData? = null,
    @field:SerializedName("bg_color") @field:Expose
    val bgColor: ColorData? = null,
    @field:SerializedName("is_hidden") @field:Expose
    val isHidden: Boolean = false,
) : Serializable
