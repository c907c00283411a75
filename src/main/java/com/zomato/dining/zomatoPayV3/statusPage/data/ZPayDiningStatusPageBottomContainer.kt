package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The sticky container below the status list, holding its button. */
data class ZPayDiningStatusPageBottomContainer(
    @SerializedName("button") @Expose val button: ButtonData? = null
) : Serializable
