package com.zomato.dining.resPageV2

import com.google.gson.annotations.SerializedName

/** Which of its two images a header toggle shows. */
enum class ToggleState {
    @SerializedName("image_selected")
    IMAGE_SELECTED,

    @SerializedName("image_unselected")
    IMAGE_UNSELECTED
}
