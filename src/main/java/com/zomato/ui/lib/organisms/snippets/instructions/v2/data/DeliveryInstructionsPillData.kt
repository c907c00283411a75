package com.zomato.ui.lib.organisms.snippets.instructions.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One pill of delivery instructions: its type and that type's data (an audio pill, a checkbox, ...). */
data class DeliveryInstructionsPillData(
    @SerializedName("type")
    @Expose
    val type: String? = null,

    @SerializedName("data")
    @Expose
    val data: Any? = null,
) : Serializable
