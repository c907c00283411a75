/*
 * Serializable Gson model for a header with a title and right-side buttons; either field stays
 * null when its key is absent.
 */
package com.zomato.walletkit.giftCard.balancePage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import java.util.ArrayList

data class HeaderData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("right_buttons")
    @Expose
    val buttonList: ArrayList<ButtonData>? = null
) : Serializable
