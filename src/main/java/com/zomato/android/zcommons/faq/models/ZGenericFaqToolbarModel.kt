package com.zomato.android.zcommons.faq.models

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData

/** The FAQ toolbar ready to draw: styled icon, title and subtitle, buttons and background. */
class ZGenericFaqToolbarModel(
    val leftAction: ZIconData,
    val titleData: ZTextData,
    val subtitleData: ZTextData,
    val rightButtons: List<ButtonData>?,
    val bgColor: ZColorData
)
