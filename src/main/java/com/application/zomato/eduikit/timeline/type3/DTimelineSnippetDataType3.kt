package com.application.zomato.eduikit.timeline.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.quavaren.snippetregistrykt.protos.TimelineConfig
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * One timeline type 3 row: image, texts, a button and a right icon, with the connector lines
 * drawn above and below it. A missing part leaves that part of the row empty.
 */
data class DTimelineSnippetDataType3(
    val image: ImageData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val button: ButtonData? = null,
    val rightIcon: IconData? = null,
    val timelineConfig: TimelineConfig? = null,
    val bottomTimelineConfig: TimelineConfig? = null,
    val action: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData
