package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The banner on top of the chat: header texts and a body shown when expanded; colours and height share. */
data class ExpandableBannerViewData(
    val headerTitle: TextData?,
    val headerSubtitle: TextData?,
    val expandedContent: TextData?,
    var isExpanded: Boolean?,
    val bgColor: ColorData?,
    val borderColor: ColorData?,
    val heightRatio: Float?
) : Serializable
