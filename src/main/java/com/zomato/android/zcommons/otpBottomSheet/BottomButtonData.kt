package com.zomato.android.zcommons.otpBottomSheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The "bottom_button" block of a sheet or form payload: the button its screen binds and whose
 * click action it runs.
 */
data class BottomButtonData(
    @Expose @SerializedName("button") val buttonData: ButtonData? = null
) : Serializable
