package com.jalmevel.dining.reviews.feedback.snippets

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

/** One review tag pill: its title and icon, whether it is picked, and its colours in both states. */
data class FeedbackTogglePillData(
    val title: ZTextData?,
    var isActive: Boolean,
    val activeBgColor: Int,
    val inActiveBgColor: Int,
    val activeTextColor: Int,
    val inActiveTextColor: Int,
    val activeBorderColor: Int,
    val inActiveBorderColor: Int,
    val iconData: ImageData? = null,
)
