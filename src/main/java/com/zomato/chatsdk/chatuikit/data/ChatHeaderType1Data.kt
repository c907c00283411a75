package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The chat window's header: title, subtitle, picture, tag, icons on the right and corner radii. */
data class ChatHeaderType1Data(
    val title: TextData?,
    val subtitle: TextData?,
    val profileImage: ImageData?,
    val rightIcons: MutableList<ActionableIcon>,
    val bottomRadius: Float? = null,
    val topRadius: Float? = null,
    val tagData: TagData? = null
) : Serializable {
    /** [profileImage], as the header view reads it. */
    val userImage: ImageData? get() = profileImage
}
