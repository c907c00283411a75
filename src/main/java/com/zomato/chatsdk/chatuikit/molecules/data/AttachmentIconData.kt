package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** One attachment option as shown: its kind, icon, label and the media it allows. */
data class AttachmentIconData(
    val icon: AttachmentIcon,
    val iconData: IconData?,
    val iconName: TextData?,
    val mediaIconsConfig: MediaIconsConfig? = null
) : Serializable {
    val iconType: AttachmentIcon
        get() = icon
}
