/*
 * Holds the data for a timer snippet and builds it from a TimerSnippetType1 proto item. The nested
 * Serializable classes carry the top and bottom text blocks and a list of timer configs, and each
 * config pairs an apply time with subtitle text and an action. fromProto converts each proto field
 * through the shared toZTextData, toActionItemData and toDTSeparatorData helpers, then hands the
 * finished object to TrackingHelper.trackServed before returning it.
 */
package com.application.zomato.eduikit.timer

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toDTSeparatorData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TimerSnippetType1
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * endTimeInSeconds and every applyTimeInSeconds are copied from the proto's end_time and
 * apply_time unchanged, with no unit conversion here.
 */
data class DTTimerSnippetType1Data(
    val topContainerData: TopContainerData? = null,
    val bottomContainerData: BottomContainerData? = null,
    val endTimeInSeconds: Long? = null,
    val timerConfig: List<TimerConfigData>? = null,
    val separator: DTSeparatorData? = null,
    val clickAction: ActionItemData? = null,
) : DTBaseSnippetData(), UniversalRvData, Serializable {
    data class TopContainerData(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
    ) : Serializable {
        companion object
    }

    data class BottomContainerData(
        val title: ZTextData? = null,
    ) : Serializable {
        companion object
    }

    /**
     * One entry is made per proto timer_config element, in proto order, and any of its fields may
     * be null.
     */
    data class TimerConfigData(
        val applyTimeInSeconds: Long? = null,
        val subtitleData: ZTextData? = null,
        val actionItemData: ActionItemData? = null,
    ) : Serializable {
        companion object
    }

    companion object {
        /** Maps the proto item to snippet data and attaches the item's tracking data. */
        fun TimerSnippetType1.Item.fromProto(): DTTimerSnippetType1Data {
            val data =
                DTTimerSnippetType1Data(
                    topContainerData =
                    top_container?.let {
                        // Built only when the proto has a top_container, and a missing title or
                        // subtitle inside it stays null.
                        TopContainerData(
                            title = it.title?.toZTextData(),
                            subtitle = it.subtitle?.toZTextData(),
                        )
                    },
                    bottomContainerData =
                    bottom_container?.let {
                        BottomContainerData(
                            title = it.title?.toZTextData(),
                        )
                    },
                    endTimeInSeconds = end_time,
                    separator = this.separator?.toDTSeparatorData(),
                    clickAction = click_action?.toActionItemData(),
                    timerConfig =
                    timer_config.map {
                        // timer_config is mapped without ?.let, so timerConfig comes out as a list
                        // (empty when there are no entries) rather than the null default.
                        TimerConfigData(
                            applyTimeInSeconds = it.apply_time,
                            subtitleData = it.subtitle_text?.toZTextData(),
                            actionItemData = it.time_based_action?.toActionItemData(),
                        )
                    },
                )

            // Runs after the object is fully built, so the served event gets the final data, and a
            // null tracking_data is still passed through.
            TrackingHelper.trackServed(
                data,
                snippet_common_data?.tracking_data,
            )

            return data
        }
    }
}
