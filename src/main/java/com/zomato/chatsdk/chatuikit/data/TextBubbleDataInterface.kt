package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData

/** A bubble with a text body that can be expanded, its link colour and an optional icon beside it. */
interface TextBubbleDataInterface : BaseBubbleData {
    val text: TextData?
    val linkColor: ColorData?
    var isExpanded: Boolean
    var leftIcon: IconData?
}
