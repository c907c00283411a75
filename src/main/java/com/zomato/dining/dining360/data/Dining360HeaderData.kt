package com.zomato.dining.dining360.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The toolbar of the 360 view screen: the back icon, the title and the row of icons on the right,
 * each icon with its own click action.
 */
data class Dining360HeaderData(
    @SerializedName("left_icon") @Expose val leftIcon: IconData? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("icons") @Expose val iconsData: List<IconData?>? = null,
) : Serializable
