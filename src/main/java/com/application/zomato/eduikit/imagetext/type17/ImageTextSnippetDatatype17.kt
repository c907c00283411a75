package com.application.zomato.eduikit.imagetext.type17

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** Image-text type 17: top texts, main texts, an optional left container and a right button. */
data class ImageTextSnippetDatatype17(
    val topTitle: ZTextData? = null,
    val topSubtitle: ZTextData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val leftContainer: LeftContainer? = null,
    val rightButton: ButtonData? = null
) : DTBaseSnippetData(), UniversalRvData, Serializable {

    /** Boxed texts on the left; bgColor falls back to the selection surface colour. */
    data class LeftContainer(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val bgColor: ColorData? = null
    ) : Serializable
}
