package com.zomato.ui.lib.organisms.snippets.accordion

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The header row of a type-2 accordion as the list shows it. Its [childLength] child rows follow
 * it in the list; [isExpanded] says whether they show, and [isCollapsible] whether a tap may hide
 * them.
 */
data class AccordionType2Data(
    var isExpanded: Boolean = false,
    val isCollapsible: Boolean = false,
    val imageData: ImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val topRvData: ButtonData? = null,
    val childLength: Int = 0,
    val trackingDataList: List<TrackingData>? = null,
) : UniversalRvData
