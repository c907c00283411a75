/*
 * Builds the display model for a container snippet from either a snippet-registry proto or a
 * ContainerSnippetData1 object. fromProto converts each proto field through the shared conversion
 * helpers, gives the title and subtitles default font tokens, and hands the nested right and
 * bottom containers to their own fromProto factories. It then reports the finished object to
 * TrackingHelper as served. fromSnippetData maps a smaller set of fields and rebuilds a rating
 * proto from a V4 rating, so the two factories fill different subsets of the same model.
 */
package com.application.zomato.eduikit.container.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ToggleIconProvider
import com.application.zomato.eduikit.base.ToggleImageProvider
import com.application.zomato.eduikit.base.atoms.EdToggleIconData
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.cornerRadiusOrNull
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toColorProto
import com.application.zomato.eduikit.utils.toEdToggleIconData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toToggleImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.ContainerSnippetType1
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.Icon
import com.quavaren.snippetregistrykt.protos.RatingData
import com.quavaren.snippetregistrykt.protos.Text
import com.quavaren.snippetregistrykt.protos.VariationType
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.snippets.V4RatingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so any field a factory does not set stays null.
 * The two override properties satisfy ToggleIconProvider and ToggleImageProvider, which lets code
 * outside this class reach the toggle data through those interfaces.
 */
data class ContainerSnippetDataType1(
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val separatorData: SnippetConfigSeparatorType? = null,
    val leftTagData: TagData? = null,
    val ratingData: RatingData? = null,
    val rightButtonData: ButtonData? = null,
    override val toggleIconData: EdToggleIconData? = null,
    val rightTitleData: ZTextData? = null,
    val rightSubtitleData: ZTextData? = null,
    val rightContainerData: RightContainerData? = null,
    val bottomContainerData: BottomContainerData? = null,
    val clickAction: ActionItemData? = null,
    val buttonData: ButtonData? = null,
    val rightBottomButtonData: ButtonData? = null,
    override val toggleImageData: DTToggleImageData? = null
) : DTBaseSnippetData(), ToggleIconProvider, ToggleImageProvider, UniversalRvData {

    /**
     * Named companion that holds both construction paths; neither path sets every property.
     */
    companion object ContainerSnippetFactory {

        /**
         * The title uses TOKEN_TYPE_TITLE_3 as its default token and the three subtitles use
         * TOKEN_TYPE_LABEL_3. These four are passed to toZTextData without a null check, while the
         * other proto fields are converted only when present. separatorData is never read from the
         * proto, so it always stays null here.
         */
        fun fromProto(containerData: ContainerSnippetType1): ContainerSnippetDataType1 = ContainerSnippetDataType1(
            titleData = containerData.title.toZTextData(
                defaultToken = Font.Token.TOKEN_TYPE_TITLE_3
            ),
            subtitle1Data = containerData.subtitle1.toZTextData(
                defaultToken = Font.Token.TOKEN_TYPE_LABEL_3
            ),
            subtitle2Data = containerData.subtitle2.toZTextData(
                defaultToken = Font.Token.TOKEN_TYPE_LABEL_3
            ),
            subtitle3Data = containerData.subtitle3.toZTextData(
                defaultToken = Font.Token.TOKEN_TYPE_LABEL_3
            ),
            leftTagData = containerData.left_tag?.toTagData(),
            ratingData = containerData.rating_tag,
            rightButtonData = containerData.right_button?.toButtonData(),
            toggleIconData = containerData.toggle_icon?.toEdToggleIconData(),
            rightTitleData = containerData.right_title?.toZTextData(),
            rightSubtitleData = containerData.right_subtitle?.toZTextData(),
            rightContainerData = containerData.right_container?.run {
                // Inside run, this is the non-null right_container proto. A missing container
                // leaves rightContainerData null.
                RightContainerData.fromProto(this)
            },
            bottomContainerData = containerData.bottom_container?.run {
                BottomContainerData.fromProto(this)
            },
            clickAction = containerData.click_action?.toActionItemData(),
            buttonData = containerData.button?.toButtonData(),
            rightBottomButtonData = containerData.right_bottom_button?.toButtonData(),
            toggleImageData = containerData.toggle_image?.toToggleImageData()
        ).apply {
            // apply runs after the constructor, so the tracking call receives the fully built
            // object. The tracking data is null when snippet_common_data is absent.
            TrackingHelper.trackServed(this, containerData.snippet_common_data?.tracking_data)
        }

        /**
         * Accepts a null argument. In that case every safe-call read gives null, ratingData stays
         * null, and each text field still goes through createFromTextData.
         */
        fun fromSnippetData(data: ContainerSnippetData1?): ContainerSnippetDataType1 {

            // Every text field in this method, including the right title and right subtitle, is
            // created with the same first argument 12.
            val title = ZTextData.createFromTextData(12, data?.title)
            val subtitle1 = ZTextData.createFromTextData(12, data?.subtitle1)
            val subtitle2 = ZTextData.createFromTextData(12, data?.subtitle2)
            val subtitle3 = ZTextData.createFromTextData(12, data?.subtitle3)

            // The separator is taken from the nested separator's snippetConfigSeparatorType and is
            // null if either one is missing.
            val separatorData = data?.separator?.snippetConfigSeparatorType
            val leftTagData = data?.leftTagData

            val ratingItemData = data?.ratingData
            // These three safe casts each give null when ratingData is not a V4RatingData. With a
            // null title, no RatingData is built.
            val ratingTitle = (ratingItemData?.ratingData as? V4RatingData)?.title
            val ratingColor = (ratingItemData?.ratingData as? V4RatingData)?.color
            // In the rating built below, missing strings become empty strings. The suffix icon's
            // fontSize string picks the variation: for example, "300" gives VARIATION_TYPE_300,
            // while null or any value outside "050" to "900" gives VARIATION_TYPE_UNSPECIFIED.
            val suffixIcon = (ratingItemData?.ratingData as? V4RatingData)?.title?.suffixIcon

            // Rating proto is only built when the V4 rating carries a title
            val ratingData = ratingTitle?.let { ratingTitleData ->
                RatingData(
                    rating = Text(
                        text = ratingTitleData.text ?: "",
                        color = ratingTitleData.color?.toColorProto(),
                        suffix_icon = Icon(
                            code = suffixIcon?.code ?: "",
                            font_size = when (suffixIcon?.fontSize) {
                                "050" -> VariationType.VARIATION_TYPE_050
                                "100" -> VariationType.VARIATION_TYPE_100
                                "200" -> VariationType.VARIATION_TYPE_200
                                "300" -> VariationType.VARIATION_TYPE_300
                                "400" -> VariationType.VARIATION_TYPE_400
                                "500" -> VariationType.VARIATION_TYPE_500
                                "600" -> VariationType.VARIATION_TYPE_600
                                "700" -> VariationType.VARIATION_TYPE_700
                                "800" -> VariationType.VARIATION_TYPE_800
                                "900" -> VariationType.VARIATION_TYPE_900
                                else -> VariationType.VARIATION_TYPE_UNSPECIFIED
                            }
                        )
                    ),
                    color = Color(
                        tint = ratingColor?.tint ?: "",
                        type = ratingColor?.type ?: ""
                    )
                )
            }
            // The right button is passed through as it stands, with no conversion.
            val rightButtonData = data?.rightButtonData
            // A fresh default EdToggleIconData is created on every call and does not depend on the
            // input.
            val toggleIconData = EdToggleIconData()
            val rightTitleData = ZTextData.createFromTextData(12, data?.rightTitle)
            val rightSubtitleData = ZTextData.createFromTextData(12, data?.rightSubtitle)

            // clickAction, buttonData, rightBottomButtonData, the right and bottom containers and
            // toggleImageData are not passed here, so they keep their null defaults.
            return ContainerSnippetDataType1(
                titleData = title,
                subtitle1Data = subtitle1,
                subtitle2Data = subtitle2,
                subtitle3Data = subtitle3,
                separatorData = separatorData,
                leftTagData = leftTagData,
                ratingData = ratingData,
                rightButtonData = rightButtonData,
                toggleIconData = toggleIconData,
                rightTitleData = rightTitleData,
                rightSubtitleData = rightSubtitleData
            )
        }

    }

    /**
     * Data for the right-hand container, which holds up to two stacked items plus a corner radius
     * and a click action.
     */
    data class RightContainerData(
        val topContainer: ContainerItem? = null,
        val bottomContainer: ContainerItem? = null,
        val cornerRadius: Float? = null,
        val clickAction: ActionItemData? = null
    ) {

        companion object RightContainerCompanion {

            /**
             * corner_radius is copied without cornerRadiusOrNull, unlike the bottom container, so
             * its proto value is passed straight through.
             */
            fun fromProto(data: ContainerSnippetType1.RightContainer): RightContainerData =
                RightContainerData(
                    topContainer = data.top_container?.run {
                        // ContainerItem.fromProto runs only for a top_container that is present;
                        // otherwise topContainer stays null.
                        ContainerItem.fromProto(this)
                    },
                    bottomContainer = data.bottom_container?.run {
                        ContainerItem.fromProto(this)
                    },
                    cornerRadius = data.corner_radius,
                    clickAction = data.click_action?.toActionItemData()
                )

        }

        /**
         * One item of the right container, with a title, a subtitle and a background colour.
         */
        data class ContainerItem(
            val titleData: ZTextData? = null,
            val subtitleData: ZTextData? = null,
            val bgColor: ColorData? = null
        ) {
            companion object ContainerItemFactory {
                /**
                 * title is converted without a null check, while the subtitle and background
                 * colour are converted only when present.
                 */
                fun fromProto(data: ContainerSnippetType1.RightContainer.ContainerItem): ContainerItem =
                    ContainerItem(
                        titleData = data.title.toZTextData(),
                        subtitleData = data.subtitle?.toZTextData(),
                        bgColor = data.bg_color?.toColorData()
                    )
            }
        }
    }

    /**
     * Data for the bottom container. It implements Serializable, unlike RightContainerData and
     * ContainerItem.
     */
    data class BottomContainerData(
        val titleData: ZTextData? = null,
        val rightIconData: IconData? = null,
        val bgColor: ColorData? = null,
        val cornerRadius: Float? = null,
        val clickAction: ActionItemData? = null
    ) : Serializable {
        companion object BottomContainerCompanion {

            /**
             * corner_radius goes through cornerRadiusOrNull before it is stored, and title is
             * converted without a null check, as in ContainerItem.
             */
            fun fromProto(data: ContainerSnippetType1.BottomContainer): BottomContainerData =
                BottomContainerData(
                    titleData = data.title.toZTextData(),
                    rightIconData = data.right_icon?.toIconData(),
                    bgColor = data.bg_color?.toColorData(),
                    cornerRadius = data.corner_radius.cornerRadiusOrNull(),
                    clickAction = data.click_action?.toActionItemData()
                )

        }
    }

}
