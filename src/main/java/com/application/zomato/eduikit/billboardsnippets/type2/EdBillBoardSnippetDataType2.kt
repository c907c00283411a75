package com.application.zomato.eduikit.billboardsnippets.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Billboard type 2: a title and subtitle over a background image, with a tap action. */
data class EdBillBoardSnippetDataType2(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val bgImageData: ImageData? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData
