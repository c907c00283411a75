package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.base.atoms.pillButton.toPillButtonData
import com.application.zomato.eduikit.billboardsnippets.type1.EdBillBoardSnippetDataType1
import com.application.zomato.eduikit.billboardsnippets.type2.EdBillBoardSnippetDataType2
import com.application.zomato.eduikit.billboardsnippets.type3.EdBillBoardSnippetDataType3
import com.application.zomato.eduikit.billboardsnippets.type4.EdBillBoardSnippetDataType4
import com.application.zomato.eduikit.billboardsnippets.type5.EdBillBoardSnippetDataType5
import com.application.zomato.eduikit.imagesnippet.type1.EdImageSnippetDataType1
import com.application.zomato.eduikit.imagetext.type21.AutoScrollConfig
import com.application.zomato.eduikit.mediasnippet.base.toMediaData
import com.application.zomato.eduikit.mediasnippet.type4.EdMediaSnippetDataType4
import com.application.zomato.eduikit.spotlightsnippet.type5.MediaStubData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.viewpager.basegallery.BaseGalleryViewPagerData
import com.application.zomato.eduikit.viewpager.basegallery.IndicatorType
import com.quavaren.snippetregistrykt.protos.BillboardSnippet
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.MediaType
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class SnippetCurator {

    @JvmField
    var isEnabled: Boolean = true

    companion object {

        @JvmField
        var instance: SnippetCurator? = null

        fun buildBillboardData(snippet: BillboardSnippet?) : UniversalRvData? {
            // A null snippet, a missing layout config or an unknown snippet type all yield null.
            return when (snippet?.layout_config?.snippet_type) {

                SnippetType.billboard_snippet_type1 -> {
                    // A text-type subtitle button replaces the subtitle and is not shown as a button
                    val isTextSubtitleButton =
                        snippet.billboard_snippet_type_1?.subtitle_button?.type == Button.ButtonType.TEXT
                    EdBillBoardSnippetDataType1(
                        title = snippet.billboard_snippet_type_1?.title?.toZTextData(),
                        subtitle = when(isTextSubtitleButton) {
                            true -> {
                                ZTextData.createFromTextData(
                                    23,
                                    textData = TextData(
                                        text = snippet.billboard_snippet_type_1?.subtitle_button?.text,
                                        textColorData = snippet.billboard_snippet_type_1?.subtitle_button?.color?.toColorData(),
                                        suffixIcon = snippet.billboard_snippet_type_1?.subtitle_button?.suffix_icon?.toIconData()
                                    )
                                )
                            }
                            else -> {
                                snippet.billboard_snippet_type_1?.subtitle?.toZTextData()
                            }
                        },
                        bgImage = snippet.billboard_snippet_type_1?.bg_image?.toImageData(),
                        gradient = snippet.billboard_snippet_type_1?.gradient?.toGradientColorDataSimple(),
                        bgColor = snippet.billboard_snippet_type_1?.bg_color?.toColorData(),
                        clickAction = snippet.billboard_snippet_type_1?.click_action?.toActionItemData(),
                        aspectRatio = snippet.billboard_snippet_type_1?.aspect_ratio,
                        shouldAddBlur = snippet.billboard_snippet_type_1?.should_add_blur,
                        subTitleButton = if (isTextSubtitleButton) null else snippet.billboard_snippet_type_1?.subtitle_button?.toButtonData(),
                        subTitleButtonClickAction = snippet.billboard_snippet_type_1?.subtitle_button?.click_action?.toActionItemData()
                    ).apply {
                        // Served tracking is recorded as soon as the data object is built, before
                        // it is returned or shown.
                        TrackingHelper.trackServed(this,
                            snippet.billboard_snippet_type_1?.snippet_common_data?.tracking_data
                        )
                    }
                }

                SnippetType.billboard_snippet_type2 -> {
                    EdBillBoardSnippetDataType2(
                        title = snippet.billboard_snippet_type_2?.title?.toZTextData(),
                        subtitle = snippet.billboard_snippet_type_2?.subtitle?.toZTextData(),
                        image = snippet.billboard_snippet_type_2?.image?.toImageData(),
                        clickAction = snippet.billboard_snippet_type_2?.click_action?.toActionItemData()
                    ).apply {
                        TrackingHelper.trackServed(this,
                            snippet.billboard_snippet_type_2?.snippet_common_data?.tracking_data)
                    }
                }

                SnippetType.billboard_snippet_type3 -> {
                    EdBillBoardSnippetDataType3(
                        mediaStubData = MediaStubData(
                            mediaData = snippet.billboard_snippet_type_3?.media?.toMediaData()
                        ),
                        pillButton = snippet.billboard_snippet_type_3?.pill_button?.toPillButtonData(),
                        clickAction = snippet.billboard_snippet_type_3?.click_action?.toActionItemData()
                    ).apply {
                        TrackingHelper.trackServed(this,
                            snippet.billboard_snippet_type_3?.snippet_common_data?.tracking_data
                        )
                    }
                }

                SnippetType.billboard_snippet_type4 -> {
                    EdBillBoardSnippetDataType4(
                        itemImage = snippet.billboard_snippet_type_4?.media?.toMediaData(aspectRatio = 0.9f)?.imageData,
                        snippets = getInstance().buildSnippets(snippet.billboard_snippet_type_4?.snippets),
                        fallbackGradient = snippet.billboard_snippet_type_4?.fallback_gradient?.toGradientColorDataSimple(),
                        clickAction = snippet.billboard_snippet_type_4?.click_action?.toActionItemData()
                    ).apply {
                        TrackingHelper.trackServed(
                            this,
                            snippet.billboard_snippet_type_4?.snippet_common_data?.tracking_data
                        )
                    }
                }

                SnippetType.billboard_snippet_type5 -> {

                    // A missing media_items list becomes an empty list, so the gallery below is
                    // still built, with no items and no indicator.
                    val mediaContainers = snippet.billboard_snippet_type_5?.media_items?.map {
                        EdBillBoardSnippetDataType5.MediaContainer(
                            media = it.media?.toMediaData(),
                            snippetCommonData = it.snippet_common_data,
                            clickAction = it.click_action?.toActionItemData()
                        ).apply {
                            // Each media container reports its own served event with its own
                            // tracking data, separate from the gallery items built from it.
                            TrackingHelper.trackServed(
                                this,
                                it.snippet_common_data?.tracking_data
                            )
                        }
                    } ?: emptyList<EdBillBoardSnippetDataType5.MediaContainer>()

                    // Stays null when the server sends no auto scroll config.
                    val autoScrollConfig = snippet.billboard_snippet_type_5?.auto_scroll_config?.let {
                        EdBillBoardSnippetDataType5.AutoScrollConfig(
                            shouldAutoScroll = it.should_auto_scroll,
                            animationDuration = it.animation_duration,
                            progressBarDuration = it.progress_bar_duration
                        )
                    }
                    val baseGalleryData = mediaContainers.map {
                            when {
                                // Entries whose media type is neither IMAGE nor EMBEDDED_VIDEO
                                // become null here and are dropped below, so the gallery can hold
                                // fewer items than mediaItems.
                                it.media?.mediaType == MediaType.IMAGE -> {
                                    EdImageSnippetDataType1(
                                        imageData = it.media?.imageData,
                                        clickAction = it.clickAction
                                    )
                                }
                                it.media?.mediaType == MediaType.EMBEDDED_VIDEO -> {
                                    EdMediaSnippetDataType4(
                                        media = it.media?.copy(videoData = it.media?.videoData?.copy(shouldPlayInLoop = true)),
                                        onCtaClick = it.clickAction
                                    )
                                }
                                else -> null
                            }?.apply {
                                // Runs only for non-null gallery items, after the when picks the
                                // type, so dropped media never records tracking data.
                                extractAndSaveBaseTrackingData(it)
                            }
                        }
                        .mapNotNull {
                            it
                        }

                    // Unlike the other billboard types, the type 5 object itself records no served
                    // event; only its media containers and gallery items do.
                    EdBillBoardSnippetDataType5(
                        mediaItems = mediaContainers,
                        autoScrollConfig = autoScrollConfig,
                        pillButton = snippet.billboard_snippet_type_5?.pill_button?.toPillButtonData(),
                        galleryData =  BaseGalleryViewPagerData (
                            items = baseGalleryData,
                            shouldAutoScroll = baseGalleryData.size > 1,
                            autoScrollConfig = AutoScrollConfig(
                                shouldAutoScroll = autoScrollConfig?.shouldAutoScroll ?: false,
                                animationDuration = autoScrollConfig?.animationDuration?.toLong() ?: 0L,
                                progressBarDuration = autoScrollConfig?.progressBarDuration
                            ),
                            indicatorType = if (baseGalleryData.size > 1) IndicatorType.PROGRESS_BAR else IndicatorType.NONE
                        ),
                        snippetItems = baseGalleryData
                    )
                }

                else -> null
            }
        }

    }
}
