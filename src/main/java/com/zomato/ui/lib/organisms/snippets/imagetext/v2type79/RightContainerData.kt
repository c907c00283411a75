package com.zomato.ui.lib.organisms.snippets.imagetext.v2type79

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The right end of a type 79 row: an icon, a button, or both. */
class RightContainerData : Serializable {
    @SerializedName("icon")
    @Expose
    val icon: IconData? = null

    @SerializedName("button")
    @Expose
    val button: ButtonData? = null
}
