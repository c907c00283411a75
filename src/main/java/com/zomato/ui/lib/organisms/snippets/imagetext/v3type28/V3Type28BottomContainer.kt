package com.zomato.ui.lib.organisms.snippets.imagetext.v3type28

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The strip under a v3 type 28 snippet: a title and a trailing icon on a rounded colour. */
data class V3Type28BottomContainer(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("suffix_icon")
    @Expose
    val suffixIcon: IconData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
) : Serializable
