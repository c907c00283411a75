/*
 * Converts a protobuf aerobar left container into a serializable display model. Image, title,
 * subtitle and end action go through the shared conversion helpers, end_time passes through as
 * given, and each proto timer config becomes a DTTimerConfig in a list sorted by apply time.
 */
package com.application.zomato.eduikit.aerobar.type1

import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.AerobarItem
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a sparsely filled proto still yields a valid
 * instance.
 */
data class DTAerobarLeftContainer(
    val imageData: ImageData? = null,
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
    val timerConfig: List<DTTimerConfig>? = null,
    val endTime: Long? = null,
    val timerEndAction: ActionItemData? = null
) : Serializable {
    companion object {
        /**
         * Absent optional sub-messages become null fields through safe calls instead of failing.
         */
        fun AerobarItem.AerobarLeftContainer.fromProto(): DTAerobarLeftContainer {
            val imageData = image?.toImageData(null)
            val titleData = title?.toZTextData()
            val subtitleData = subtitle1?.toZTextData()
            // Timer configs are kept ordered by their apply time
            val timerConfig = timer_config
                .map {
                    // compareValues puts configs with a null apply time first, and the stable sort
                    // keeps proto order for ties, e.g. apply times 30, null, 10 become null, 10,
                    // 30.
                    DTTimerConfig(
                        subtitleData = it.subtitle_text?.toZTextData(),
                        configApplyTimeInSeconds = it.apply_time,
                        actionItemData = it.time_based_action?.toActionItemData()
                    )
                }.sortedWith { a, b ->
                    compareValues(a.configApplyTimeInSeconds, b.configApplyTimeInSeconds)
                }
            return DTAerobarLeftContainer(
                imageData = imageData,
                titleData = titleData,
                subtitle1Data = subtitleData,
                timerConfig = timerConfig,
                endTime = end_time,
                timerEndAction = timer_end_action?.toActionItemData()
            )
        }
    }
}
