package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The banner at the top of the chat window: its text, image, icon and background. */
data class TopInfoBannerData(
    val id: String?,
    val title: TextData,
    val image: ImageData?,
    val icon: IconData?,
    val background: ColorData?
) : Serializable {
    /** [title], as the banner's tracking reads it. */
    val message: TextData get() = title

    /** [background], as the banner's tracking reads it. */
    val backgroundColor: ColorData? get() = background
}
