/*
 * Holds the display data for one timeline row; every field is optional, and TimelineSnippetView
 * hides the upper or lower line segment when timeLineColor or timeLineColorBottom is null.
 */
package com.application.zomato.eduikit.timeline.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Built by toDataList, one instance for each proto item.
 */
data class TimelineSnippetDataType1(
    val title: ZTextData? = null,
    val image: ImageData? = null,
    val timeLineColor: ColorData? = null,
    val timeLineColorBottom: ColorData? = null,
    val subtitle: ZTextData? = null,
    val button: ButtonData? = null,
    val clickAction: ActionItemData? = null
) :
    DTBaseSnippetData(), UniversalRvData
