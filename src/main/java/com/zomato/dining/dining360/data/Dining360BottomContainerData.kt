package com.zomato.dining.dining360.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.sneakpeek.CustomTagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The bottom of the 360 view screen: the row of buttons and up to two tags. */
data class Dining360BottomContainerData(
    @SerializedName("buttons") @Expose val buttonList: List<ButtonData?>? = null,
    @SerializedName("tag1") @Expose val tag1Data: CustomTagData? = null,
    @SerializedName("tag2") @Expose val tag2Data: CustomTagData? = null,
) : Serializable
