/*
 * Gson-parsed left side of a type-17 accordion item that holds two optional images, of which the
 * item view binds imageData into its top-left image.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type17

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class LeftContainerData(

    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,

    @SerializedName("top_left_image")
    @Expose
    val topLeftImageData: ImageData? = null,

) : Serializable
