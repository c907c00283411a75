package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.custom.timerProgress.TimerProgressData
import com.application.zomato.eduikit.footer.snippet.type1.FooterSnippetDataType1
import com.application.zomato.eduikit.footer.snippet.type2.DTFooterSnippetDataType2
import com.application.zomato.eduikit.footer.snippet.type3.DTFooterSnippetDataType3
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.EduTextUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.currentEpochSeconds
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toEdToggleButtonData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toToggleImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.FooterSnippet
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Holds the footer snippet mapping as a static companion function; the enabled flag is not read by
 * that function.
 */
open class SnippetCurator {

    @JvmField
    var enabled = true

    companion object {

        /**
         * Maps a FooterSnippet into UI data for its layout type. Returns null for a null snippet,
         * a missing layout_config, an unrecognised snippet_type or an absent payload for that
         * type.
         */
        @JvmStatic
        fun createFooterData(snippet: FooterSnippet?): UniversalRvData? {
            // The layout type decides which payload is read. A FOOTER_SNIPPET_TYPE_2 layout with
            // only footer_type_1 set returns null, since only the matching field is read.
            val baseFooterSnippetData = when (snippet?.layout_config?.snippet_type) {
                SnippetType.FOOTER_SNIPPET_TYPE_1 -> {
                    snippet?.footer_type_1?.let { footerType1 ->
                        val currentTimeStamp = currentEpochSeconds()
                        // Seconds left until the timer's end_time, e.g. end_time 1000 at now 940
                        // gives 60. Without timer data the end is 0, so the result is negative; it
                        // can also be negative when end_time has already passed.
                        val timerSeconds = (footerType1.timer_data?.end_time ?: 0L) - currentTimeStamp
                        FooterSnippetDataType1(
                            title = EduTextUtils.replacePlaceholders(
                                footerType1.title.toZTextData(token = Font.Token.TOKEN_TYPE_LABEL_3),
                                EduTextUtils.getTimerPlaceholders(timerSeconds)
                            ),
                            titleTimerless = footerType1.title.toZTextData(),
                            subtitle = footerType1.subtitle.toZTextData(token = Font.Token.TOKEN_TYPE_TITLE_3),
                            button = footerType1.button?.toButtonData(),
                            toggleButtonData = footerType1.toggle_button?.toEdToggleButtonData(null, null),
                            expandableContainer = footerType1.top_container?.let { topContainer ->
                                FooterSnippetDataType1.TopContainer(
                                    topContainer.title.toZTextData(token = Font.Token.TOKEN_TYPE_LABEL_3),
                                    topContainer.image?.toImageData(null),
                                    topContainer.right_icon?.toIconData(),
                                    topContainer.bg_color?.toColorData(),
                                    topContainer.bg_gradient?.toGradientColorDataSimple(),
                                    topContainer.click_action?.let { action ->
                                        ActionItemMapper.toActionItemData(action)
                                    }
                                ).also { container ->
                                    TrackingHelper.applyTrackingData(
                                        container,
                                        topContainer.tracking_data
                                    )
                                }
                            },
                            toggleImage = footerType1.toggle_image?.toToggleImageData(),
                            topButton = footerType1.top_button?.toButtonData(),
                            timerData = footerType1.timer_data?.let { timerData ->
                                FooterSnippetDataType1.TimerData(
                                    endTime = timerData.end_time,
                                    timerConfig = timerData.timer_config.map {
                                        // One entry per timer_config item in the same order, each
                                        // with its own apply_time, optional title and optional
                                        // action.
                                        FooterSnippetDataType1.TimerConfig(
                                            it.apply_time,
                                            it.title?.toZTextData(),
                                            it.time_based_action?.let { action ->
                                                ActionItemMapper.toActionItemData(action)
                                            }
                                        )
                                    },
                                    endTimeAction = timerData.end_time_action?.let { action ->
                                        ActionItemMapper.toActionItemData(action)
                                    }
                                )
                            }
                        ).also {
                            // Identity and tracking are set after construction, so they are
                            // applied to the finished footer object and not passed through the
                            // constructor.
                            it.identity = footerType1.identity?.toEdIdentificationData()
                            TrackingHelper.applyTrackingData(it, footerType1.tracking_data)
                        }
                    } ?: kotlin.run {
                        // A type-1 layout without a footer_type_1 payload yields no footer.
                        null
                    }
                }
                // Two buttons with their axis; either button may be null.
                SnippetType.FOOTER_SNIPPET_TYPE_2 -> {
                    snippet?.footer_type_2?.let { footerType2 ->
                        DTFooterSnippetDataType2(
                            primaryButton = footerType2.primary_button?.toButtonData(),
                            secondaryButton = footerType2.secondary_button?.toButtonData(),
                            ButtonAxis = footerType2.button_axis
                        ).also {
                            it.identity = footerType2.identity?.toEdIdentificationData()
                            TrackingHelper.applyTrackingData(it, footerType2.tracking_data)
                        }
                    } ?: kotlin.run {
                        null
                    }
                }
                // Combines an optional top container, an optional timer button and a timer
                // progress frame drawn from the same timer_button.
                SnippetType.FOOTER_SNIPPET_TYPE_3 -> {
                    snippet?.footer_type_3?.let { footerType3 ->
                        DTFooterSnippetDataType3(
                            topContainer = footerType3.top_container?.let { topContainer ->
                                DTFooterSnippetDataType3.TopContainer(
                                    topContainer.title.toZTextData(token = Font.Token.TOKEN_TYPE_LABEL_3),
                                    topContainer.left_image?.toImageData(null),
                                    topContainer.right_icon?.toIconData(),
                                    topContainer.bg_color?.toColorData(),
                                    topContainer.bg_gradient?.toGradientColorDataSimple(),
                                    topContainer.click_action?.let { action ->
                                        ActionItemMapper.toActionItemData(action)
                                    }
                                ).also {
                                    // Tracking for the top container goes on the container itself,
                                    // separate from the footer-level tracking applied below.
                                    TrackingHelper.applyTrackingData(it, topContainer.tracking_data)
                                }
                            },

                            timerButton = footerType3.timer_button?.let {
                                // Built only when timer_button is present; the progress frame
                                // further down is built either way.
                                DTFooterSnippetDataType3.TimerButton(
                                    title = it.title.toZTextData(token = Font.Token.TOKEN_TYPE_LABEL_3),
                                    subtitle = it.subtitle?.toZTextData(token = Font.Token.TOKEN_TYPE_LABEL_3),
                                    rightIcon = it.right_icon?.toIconData(),
                                    bgColor = it.bg_color?.toColorData(),
                                    action = it.click_action?.let { action ->
                                        ActionItemMapper.toActionItemData(action)
                                    },
                                    timerData = it.timer_data?.let {
                                        // total_duration is passed with end_time so that progress
                                        // can be computed as a fraction of the whole timer.
                                        DTFooterSnippetDataType3.TimerData(
                                            endTime = it.end_time,
                                            endTimeAction = it.end_time_action?.let { action ->
                                                ActionItemMapper.toActionItemData(action)
                                            },
                                            color = it.timer_progress_color?.toColorData(),
                                            totalDuration = it.total_duration
                                        )
                                    },
                                    shouldAnimate = it.timer_data?.should_animate == true
                                ).also { timerButton ->
                                    TrackingHelper.applyTrackingData(timerButton, it.tracking_data)
                                }
                            },
                            timerBtnProgressFrame = TimerProgressData(
                                title = footerType3.timer_button?.title?.toZTextData(),
                                subtitle = footerType3.timer_button?.subtitle?.toZTextData(),
                                icon = footerType3.timer_button?.right_icon?.toIconData(),
                                bgColor = footerType3.timer_button?.bg_color?.toColorData(),
                                timerProgressColor = footerType3.timer_button?.timer_data?.timer_progress_color?.toColorData(),
                                endTime = footerType3.timer_button?.timer_data?.end_time,
                                endTimeAction = footerType3.timer_button?.timer_data?.end_time_action?.let { action ->
                                    ActionItemMapper.toActionItemData(action)
                                },
                                totalDuration = footerType3.timer_button?.timer_data?.total_duration,
                                shouldAnimate = footerType3.timer_button?.timer_data?.should_animate == true,
                            )
                        ).also {
                            it.identity = footerType3.identity?.toEdIdentificationData()
                            TrackingHelper.applyTrackingData(it, footerType3.tracking_data)
                        }
                    } ?: kotlin.run {
                        null
                    }
                }
                else -> {
                    // Unknown snippet types produce no footer and skip the background step.
                    null
                }
            }
            // Only runs when one of the three known types produced data; unknown types or a
            // missing payload fall through as null with no background applied.
            baseFooterSnippetData?.let {
                // Without a colour on the snippet, the secondary background token is used
                val bgColor = snippet?.bg_color
                // Replaces whatever bgColor the snippet built for itself, so a bg_color on the
                // footer always wins over the default; ColorData is built fresh here and not
                // shared between snippets.
                it.bgColor = (if (bgColor != null) bgColor.toColorData() else ColorData(bucket = BucketData(ColorToken.COLOR_BACKGROUND_SECONDARY)))
                it
            }
            return baseFooterSnippetData
        }
    }
}
