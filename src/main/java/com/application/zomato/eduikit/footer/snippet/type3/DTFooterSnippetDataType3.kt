/*
 * A data model for a footer snippet with an optional top container, a timer button and timer
 * progress data. Every field is nullable and defaults to null, except shouldAnimate, so a partial
 * payload still builds an instance. The nested classes are Serializable.
 */
package com.application.zomato.eduikit.footer.snippet.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.custom.timerProgress.TimerProgressData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class DTFooterSnippetDataType3(
    val topContainerData: TopContainer? = null,
    val timerButton: TimerButton? = null,
    val timerProgressData: TimerProgressData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    /**
     * Both bgColor and gradient are held here, and the class does not choose between them.
     */
    data class TopContainer(
        val title: ZTextData? = null,
        val leftImage: ImageData? = null,
        val rightIcon: IconData? = null,
        val bgColor: ColorData? = null,
        val gradient: GradientColorData? = null,
        val clickAction: ActionItemData? = null,
    ) : BaseTrackingData(), Serializable

    /**
     * shouldAnimate is the only non-nullable field and defaults to false.
     */
    data class TimerButton(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val rightIcon: IconData? = null,
        val bgColor: ColorData? = null,
        val clickAction: ActionItemData? = null,
        val timerData: TimerData? = null,
        val shouldAnimate: Boolean = false,
    ) : BaseTrackingData(), Serializable

    /**
     * endTime and totalDuration are both nullable Longs with no check tying them together.
     * endTimeAction is stored next to endTime without any logic here.
     */
    data class TimerData(
        val endTime: Long? = null,
        val endTimeAction: ActionItemData? = null,
        val timerProgressColor: ColorData? = null,
        val totalDuration: Long? = null
    ): Serializable
}
