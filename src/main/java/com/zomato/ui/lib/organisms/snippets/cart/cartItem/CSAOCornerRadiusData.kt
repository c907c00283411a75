/*
 * Gives separate top and bottom corner radii as floats, and each stays null when its JSON key is
 * absent.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CSAOCornerRadiusData(
        @SerializedName("top_radius") @Expose
        val topRadius: Float? = null,

        @SerializedName("bottom_radius") @Expose
        val bottomRadius: Float? = null
) : Serializable
