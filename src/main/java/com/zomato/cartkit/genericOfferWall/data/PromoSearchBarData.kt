/*
 * Gson-mapped search bar settings, a placeholder text and an optional right button, both null when
 * absent from the JSON and Serializable so the object can travel in a Bundle.
 */
package com.zomato.cartkit.genericOfferWall.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

data class PromoSearchBarData(
  @SerializedName("placeholder") @Expose val placeholder: String? = null,
  @SerializedName("right_button") @Expose val rightButton: ButtonData? = null
) : Serializable
