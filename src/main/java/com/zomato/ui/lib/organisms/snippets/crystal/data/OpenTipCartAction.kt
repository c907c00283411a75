package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Data of the action that opens the tip cart; [defaultTipFlag] says whether a default tip may be used. */
data class OpenTipCartAction(
    @SerializedName("default_tip_flag")
    @Expose
    val defaultTipFlag: Boolean? = null,
) : Serializable
