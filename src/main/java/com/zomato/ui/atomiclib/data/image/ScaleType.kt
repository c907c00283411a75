package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.SerializedName

/** How the server asks an image to fill its view; mirrors ImageView.ScaleType. */
enum class ScaleType {
    @SerializedName("fit_center")
    FIT_CENTER,

    @SerializedName("center_crop")
    CENTER_CROP,

    @SerializedName("fit_xy")
    FIT_XY,

    @SerializedName("center_inside")
    CENTER_INSIDE,

    @SerializedName("center")
    CENTER
}
