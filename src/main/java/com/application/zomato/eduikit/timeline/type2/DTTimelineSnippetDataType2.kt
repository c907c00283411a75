/*
 * Immutable holder for one timeline row, which the mapper fills from a TimelineSnippetType2 item
 * and the renderer binds; every property defaults to null, so a partly filled item still yields a
 * valid instance.
 */
package com.application.zomato.eduikit.timeline.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.quavaren.snippetregistrykt.protos.TimelineConfig
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Being both DTBaseSnippetData and UniversalRvData lets one instance take an identity after
 * construction and sit in a RecyclerView list, and bottomContainerItems holds further
 * UniversalRvData, so a row can nest other snippets.
 */
data class DTTimelineSnippetDataType2(
    val image: ImageData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val rightTag: TagData? = null,
    val rightTitle: ZTextData? = null,
    val bottomContainerItems: List<UniversalRvData>? = null,
    val timelineConfig: TimelineConfig? = null,
    val bottomTimelineConfig: TimelineConfig? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData
