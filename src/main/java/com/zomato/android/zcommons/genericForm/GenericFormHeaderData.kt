/*
 * Gson model for a generic form's header: an optional title, image and top-right icon, each read
 * from its own JSON key and left null when absent.
 */
package com.zomato.android.zcommons.genericForm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class GenericFormHeaderData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("top_right_icon")
    @Expose
    val topRightIconData: IconData? = null
) : Serializable
