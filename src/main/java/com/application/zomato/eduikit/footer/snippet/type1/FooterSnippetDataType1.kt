/*
 * Holds the data for a footer snippet: title, timer and subtitle texts, a main button and a top
 * button, an optional tappable top banner, countdown data, and the toggle button and image data
 * required by the two provider interfaces. Every property defaults to null, so any subset may be
 * given.
 */
package com.application.zomato.eduikit.footer.snippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ToggleButtonProvider
import com.application.zomato.eduikit.base.ToggleImageProvider
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use only these nine constructor properties; state
 * inherited from DTBaseSnippetData is not compared.
 */
data class FooterSnippetDataType1(
    val title: ZTextData? =null,
    val timerTitle: ZTextData?=null,
    val subtitle: ZTextData?=null,
    val button: ButtonData?=null,
    val topContainerData: TopContainer?=null,
    val topButton:ButtonData?=null,
    val timerData :TimerData?=null,
    override val toggleButtonData: EdToggleButtonData?=null,
    override val toggleImageData: DTToggleImageData?=null,
):DTBaseSnippetData(),UniversalRvData,ToggleButtonProvider,ToggleImageProvider{


    /**
     * bgColor and gradient are independent nullable fields, and nothing here chooses between them
     * when both are set.
     */
    data class TopContainer(
        val title: ZTextData?=null,
        val image:ImageData? =null,
        val rightIcon: IconData?=null,
        val bgColor : ColorData? =null,
        val gradient :GradientColorData? =null,
        val clickAction: ActionItemData?=null
    ) :BaseTrackingData(),Serializable

    /**
     * endTime and each applyTime are Longs with no unit stated here; timerConfig keeps its given
     * order, unsorted and unchecked against endTime.
     */
    data class TimerData(
        val endTime : Long? =null,
        val timerConfig : List<TimerConfig> ?= null,
        val endTimeAction : ActionItemData? = null

    ) : Serializable

    /**
     * Pairs a time with a title and click action, and a null applyTime leaves the stage without a
     * time.
     */
    data class TimerConfig(
        val applyTime : Long? =null,
        val title: ZTextData? =null,
        val timeBasedClickAction : ActionItemData? = null
    ) : Serializable

}
