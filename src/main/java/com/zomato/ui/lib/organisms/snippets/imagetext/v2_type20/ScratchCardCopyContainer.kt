package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The code of a scratched card and the icon that copies it; the icon's click action carries the
 * text to copy (read by the referral scratch card page).
 */
data class ScratchCardCopyContainer(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("copy_icon")
    @Expose
    val copyIcon: IconData? = null,
) : Serializable
