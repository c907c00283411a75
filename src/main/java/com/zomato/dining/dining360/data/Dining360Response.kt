package com.zomato.dining.dining360.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.BlockerItemData
import java.io.Serializable

/** The 360 view page: its toolbar, the list of views, the bottom container and any blockers. */
data class Dining360Response(
    @SerializedName("header") @Expose val headerData: Dining360HeaderData? = null,
    @SerializedName("results") @Expose val results: List<Dining360ResultData>? = null,
    @SerializedName("bottom_container") @Expose val bottomContainerData: Dining360BottomContainerData? = null,
    @SerializedName("blockers") @Expose val blockerData: List<BlockerItemData>? = null,
) : Serializable
