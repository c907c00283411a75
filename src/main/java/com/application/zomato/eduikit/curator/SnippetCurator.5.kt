package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderSnippetDataType1
import com.application.zomato.eduikit.navigation.type1.LaunchMode
import com.application.zomato.eduikit.navigation.type2.DTNavigationHeaderSnippetDataType2
import com.application.zomato.eduikit.navigation.type2.DTNavigationHeaderSnippetDataType3
import com.application.zomato.eduikit.navigation.type4.DTNavigationHeaderSnippetDataType4
import com.application.zomato.eduikit.navigation.type5.DTNavigationSnippetDataType5
import com.application.zomato.eduikit.tooltip.base.DTTooltipData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toEdToggleIconData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toToggleImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.NavigationHeaderSnippet
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.VariationType
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import ticketnew.android.ui.R

open class SnippetCurator {

    @JvmField
    var enabled: Boolean = true

    companion object {

        @JvmField
        var instance: SnippetCurator? = null

        // Turns a navigation header snippet into its row data; set bits of defaultState mark
        // arguments that fall back to their defaults.
        @JvmStatic
        fun buildNavigationHeaderData(
            curator: SnippetCurator,
            snippet: NavigationHeaderSnippet?,
            setBgEnabled: Boolean,
            launchMode: LaunchMode?,
            defaultState: Int
        ): UniversalRvData? {

            // Bit 0x4 forces the background on, so the setBgEnabled argument is ignored whenever
            // that bit is set.
            val bgEnabled = if ((defaultState and 0x00000004) != 0) true else setBgEnabled
            // Bit 0x2 only feeds the type 1 constructor. Further down, shouldUseDecoration is set
            // to false on any DTBaseSnippetData result, so this value survives only if the type 1
            // data is not a DTBaseSnippetData.
            val shouldUseDecoration = (defaultState and 0x00000002) != 0
            // Bit 0x8 makes the launch mode default to PUSH. When that bit is clear, launchMode
            // must be non-null or the !! throws a NullPointerException. For example, defaultState
            // 0xC yields bgEnabled true, shouldUseDecoration false and launch mode PUSH.
            val launchMode1 = ((defaultState and 0x00000008) != 0).takeIf { it }?.let {
                LaunchMode.PUSH } ?: launchMode!!
            var result: UniversalRvData? = null
            // A null snippet, a null layout config or an unlisted snippet type all fall through to
            // else and give a null result. No tracking or background step then runs.
            val baseSnippetData = when (snippet?.layout_config?.snippet_type) {
                SnippetType.SNIPPET_TYPE_NAVIGATION_HEADER_TYPE_1 -> {
                    val typeOne = snippet?.navigation_header_type_1
                    EdNavigationHeaderSnippetDataType1(
                        shouldUseDecoration = shouldUseDecoration,
                        title = typeOne?.title?.toZTextData(
                            fontToken = Font.Token.TOKEN_TYPE_TITLE_3,
                        ),
                        subtitle = typeOne?.subtitle?.toZTextData(
                            fontToken = Font.Token.TOKEN_TYPE_LABEL_2,
                        ),
                        rightIconItems = typeOne?.right_icons?.map { it.toIconData() }?.let {
                            // The mapped list is copied into an ArrayList because the constructor
                            // takes that type. A null right_icons list stays null rather than
                            // becoming empty.
                            ArrayList(it)
                        },
                        rightTagData = typeOne?.right_tag?.toTagData(),
                        rightButton = typeOne?.right_button?.toButtonData(),
                        shouldHideOnScroll = typeOne?.should_hide_on_expand,
                        rightImage = typeOne?.left_image?.toImageData(null),
                        navigationActionItemData = typeOne?.click_action?.let {
                            ActionItemMapper.toActionItemData(it)
                        },
                        rightContainer = typeOne?.right_container?.let {
                            EdNavigationHeaderSnippetDataType1.RightContainer(
                                container = it.container?.let {
                                    EdNavigationHeaderSnippetDataType1.Container(
                                        title = it.title?.toZTextData(
                                            23,
                                            colorToken = R.color.sushi_grey_050
                                        ),
                                        rightImage = it.right_image?.toImageData(null),
                                        bgGradient = it.bg_gradient?.toGradientColorDataSimple(),
                                        bgColor = it.bg_color?.toColorData()
                                    )
                                },
                                bgGradient = it.bg_gradient?.toGradientColorDataSimple(),
                                bgColor = it.bg_color?.toColorData(),
                                clickAction = it.click_action?.let {
                                    ActionItemMapper.toActionItemData(it)
                                }
                            )
                        },
                        leftIconSecondaryActionItemData = typeOne?.left_icon_click_action?.let {
                            ActionItemMapper.toActionItemData(it)
                        },
                        rightImageContainer = typeOne?.right_image_container?.map {
                            EdNavigationHeaderSnippetDataType1.RightImageContainer(
                                it.image?.toImageData(null),
                                it.tooltip_data?.let {
                                    DTTooltipData.fromOpenTooltipData(it)
                                },
                                it.tooltip_delay.toLong()
                            )
                        },
                        launchType = launchMode1,
                        toggleImageData = typeOne?.toggle_image?.toToggleImageData()
                    ).also {
                        TrackingHelper.trackServed(
                            it,
                            typeOne?.snippet_common_data?.tracking_data
                        )
                        // Identity and inner spacing are set after trackServed is called, so
                        // tracking sees the data before these fields are filled in.
                        it.identity = typeOne?.identity?.toEdIdentificationData()
                        // The top and bottom inner spacing are both the size_8 dimension, resolved
                        // through AtomicContextHolder at build time.
                        it.innerSpacing = ItemSpacing(
                            topSpacing = AtomicContextHolder.getDimenSize(R.dimen.size_8),
                            bottomSpacing = AtomicContextHolder.getDimenSize(R.dimen.size_8)
                        )
                    }
                }
                SnippetType.SNIPPET_TYPE_NAVIGATION_HEADER_TYPE_2 -> {
                    // A missing type 2 payload gives null even though the type matched.
                    snippet?.navigation_header_type_2?.let {
                        // title is passed without a null-safe call, so this branch relies on title
                        // being non-null whenever the payload is present.
                        DTNavigationHeaderSnippetDataType2(
                            title = it.title.toZTextData(24),
                            leftImage = it.left_image?.toImageData(null),
                            navigationActionItemData = it.click_action?.let {
                                ActionItemMapper.toActionItemData(it)
                            },
                            rightIcon = it.right_icon?.toIconData(
                                variationType = VariationType.VARIATION_TYPE_200
                            )
                        )
                    }
                }
                SnippetType.SNIPPET_TYPE_NAVIGATION_HEADER_TYPE_3 -> {
                    snippet?.navigation_header_type_3?.let { data ->
                        DTNavigationHeaderSnippetDataType3(
                            title = data.title?.toZTextData(
                                fontToken = Font.Token.TOKEN_TYPE_TITLE_3,
                            ),
                            subtitle = data.subtitle?.toZTextData(
                                fontToken = Font.Token.TOKEN_TYPE_LABEL_2,
                            ),
                            rightIconItems = data.right_icons?.map {
                                it.toIconData()
                            }?.let { ArrayList(it) },
                            bottomContainer = data.bottom_container?.let { model ->
                                DTNavigationHeaderSnippetDataType3.BottomContainer(
                                    title = model.title?.toZTextData(
                                        fontToken = Font.Token.TOKEN_TYPE_TITLE_3
                                    ),
                                    subtitle = model.subtitle?.toZTextData(
                                        fontToken = Font.Token.TOKEN_TYPE_LABEL_2
                                    ),
                                    bgColor = model.bg_color?.toColorData(),
                                    shouldShowAnimation = model.should_show_animation,
                                    cornerRadius = model.corner_radius,
                                    sidePadding = model.side_padding
                                ).also {
                                    // The bottom container gets applyTrackingData and not
                                    // trackServed. The type 3 header itself receives no tracking
                                    // call here.
                                    TrackingHelper.applyTrackingData(it, model.snippet_common_data?.tracking_data)
                                }
                            },
                            primaryLeftIcon = data.left_icon?.toIconData()
                        )
                    }
                }
                SnippetType.SNIPPET_TYPE_NAVIGATION_HEADER_TYPE_4 -> {
                    // A missing type 4 payload gives null even though the type matched.
                    snippet?.navigation_header_type_4?.let {
                        // All icons in this type use VARIATION_TYPE_500.
                        DTNavigationHeaderSnippetDataType4(

                            title = it.title.toZTextData(
                                fontToken = Font.Token.TOKEN_TYPE_TITLE_2,
                            ),
                            searchIcon = it.search_icon?.toIconData(
                                variationType = VariationType.VARIATION_TYPE_500
                            ),
                            rightIcons = it.right_icons.map {
                                it.toIconData(
                                    variationType = VariationType.VARIATION_TYPE_500
                                )
                            }.let { ArrayList(it) },
                            toggleIcon = it.right_toggle_icon?.toEdToggleIconData(),
                            toggleImageData = it.toggle_image?.toToggleImageData()
                        ).also { data ->
                            data.identity = it.identity?.toEdIdentificationData()
                        }
                    }

                }
                SnippetType.SNIPPET_TYPE_NAVIGATION_HEADER_TYPE_5 -> {
                    snippet?.navigation_header_type_5?.let {
                        // right_icon feeds leftIcon. The right_icons list must be non-null, and an
                        // empty list gives an empty ArrayList.
                        DTNavigationSnippetDataType5(
                            title = it.title?.toZTextData(),
                            subtitle = it.subtitle?.toZTextData(),
                            leftIcon = it.right_icon?.toIconData(),
                            rightIconsList = it.right_icons.map { it.toIconData() }.let { ArrayList(it) },
                        ).also { data ->
                            data.identity = it.identity?.toEdIdentificationData()
                            // Unlike type 1, identity is assigned here before trackServed is
                            // called.
                            TrackingHelper.trackServed(data, it.snippet_common_data?.tracking_data)
                        }
                    }
                }
                else -> null
            }
            (baseSnippetData as? UniversalRvData)?.let {
                result = it
            }

            (baseSnippetData as? DTBaseSnippetData)?.shouldUseDecoration = false
            baseSnippetData?.let {
                if (bgEnabled && it is BgColorHolder) {
                    // The snippet's own background color wins. Without one, the background falls
                    // back to the primary background token at 0.3 transparency. This applies only
                    // to types that implement BgColorHolder.
                    it.bgColor = snippet?.snippet_background?.bg_color?.let {
                        it.toColorData()
                    } ?: ColorData(
                        bucket = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY),
                        transparency = 0.3
                    )
                }
            }
            return result
        }
    }
}
