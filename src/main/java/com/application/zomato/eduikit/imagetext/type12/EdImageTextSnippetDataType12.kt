/*
 * Turns one protobuf ImageTextSnippetType12.Item into a tree of UI data holders for a list
 * snippet. fromItem reads each optional section of the item (top container, middle rows, two
 * bottom containers, footer, click action, background) and maps it through the shared converter
 * extensions into the nested Serializable classes. A missing section leaves its field null, except
 * the middle list, which becomes empty, and the two bottom-container flags, which become false.
 * Tracking is attached twice: the second bottom container gets its own tracking data while it is
 * built, and the finished snippet is then marked as served with the common tracking data.
 */
package com.application.zomato.eduikit.imagetext.type12

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.custom.molecules.EdIconDataWithBg
import com.application.zomato.eduikit.star.type2.DTStarSnippetDataType2
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIconDataWithBg
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType12
import com.quavaren.snippetregistrykt.protos.RatingData
import com.quavaren.snippetregistrykt.protos.VariationType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R
import java.io.Serializable

/**
 * Fields of the first bottom container are flattened into top-level properties, while
 * bottom_container_2 stays a separate object. ratingData keeps the raw proto RatingData and is not
 * converted.
 */
data class EdImageTextSnippetDataType12(
    val topContainer: TopContainerItemData? = null,
    val middleContainerItemDataList: List<MiddleContainerItemData>? = null,
    val shouldSeparator: Boolean? = null,
    val shouldShowBottomContainer: Boolean? = null,
    val bottomContainerButtonData: ButtonData? = null,
    val bottomContainerImageData: ImageData? = null,
    val bottomContainerLeftTag: TagData? = null,
    val clickActionData: ActionItemData? = null,
    val footerContainerData: FooterContainerData? = null,
    val bottomContainerLeftTitleData: ZTextData? = null,
    val ratingDataList: List<DTStarSnippetDataType2.RatingItemData>? = null,
    val ratingData: RatingData? = null,
    val snippetBgColor: ColorData? = null,
    val bottomContainerData2: BottomContainer2? = null
) : DTBaseSnippetData(), UniversalRvData {

    /**
     * Header section of the snippet. imageData is filled from the proto's right_image, not from a
     * field named image.
     */
    data class TopContainerItemData(
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val subtitle2Data: ZTextData? = null,
        val subtitle3Data: ZTextData? = null,
        val imageData: ImageData? = null,
        val tagData: TagData? = null,
        val button: ButtonData? = null,
        val imageBottomText: ZTextData? = null
    ) : Serializable

    /**
     * One middle row. shouldShowRightContainer is not read from the proto; fromItem sets it from
     * whether right_container exists.
     */
    data class MiddleContainerItemData(
        val leftContainerTitleData: ZTextData? = null,
        val leftContainerSubtitleData: ZTextData? = null,
        val leftContainerIconData: IconData? = null,
        val shouldShowRightContainer: Boolean? = null,
        val rightContainerTitleData: ZTextData? = null,
        val rightContainerSubtitleData: ZTextData? = null,
        val rightContainerTagData: TagData? = null,
        val tagData: TagData? = null,
        val shouldShowSeparator: Boolean = false
        ) : Serializable

    /**
     * Footer strip with its own background color, separate from snippetBgColor.
     */
    data class FooterContainerData(
        val title: ZTextData? = null,
        val image: ImageData? = null,
        val bgColor: ColorData? = null
    ) : Serializable

    companion object {
        /**
         * Accepts a null item. In that case every field keeps its default except
         * middleContainerItemDataList, which becomes empty, and the two bottom-container flags,
         * which become false.
         */
        fun fromItem(item: ImageTextSnippetType12.Item?): EdImageTextSnippetDataType12 {
            val dataType12 = EdImageTextSnippetDataType12(
                topContainer = item?.container_top?.let {
                    // Unlike the other texts, imageBottomText is converted without a safe call and
                    // with explicit defaults: label-3 font token, primary text color attribute and
                    // centered alignment.
                    TopContainerItemData(
                        titleData = it.title?.toZTextData(),
                        subtitleData = it.subtitle?.toZTextData(),
                        subtitle2Data = it.subtitle2?.toZTextData(),
                        subtitle3Data = it.subtitle3?.toZTextData(),
                        imageData = it.right_image?.toImageData(null),
                        tagData = it.tag?.toTagData(),
                        button = it.button?.toButtonData(),
                        imageBottomText = it.image_bottom_text.toZTextData(
                            defaultToken = Font.Token.TOKEN_TYPE_LABEL_3,
                            colorAttr = R.attr.color_text_primary,
                            defaultAlignment = "center"
                        )
                    )
                },
                middleContainerItemDataList = item?.middle_container_items?.map { data ->
                    MiddleContainerItemData(
                        leftContainerTitleData = data.left_container?.title?.toZTextData(),
                        leftContainerSubtitleData = data.left_container?.subtitle?.toZTextData(),
                        leftContainerIconData = data.left_container?.right_icon?.toIconData(VariationType.VARIATION_TYPE_500),
                        shouldShowRightContainer = data.right_container != null,
                        rightContainerTitleData = data.right_container?.title?.toZTextData(),
                        rightContainerSubtitleData = data.right_container?.subtitle?.toZTextData(),
                        rightContainerTagData = data.right_container?.tag?.toTagData(),
                        tagData = data.tag?.toTagData(),
                        shouldShowSeparator = data.should_show_separator
                    )
                } ?: emptyList(),
                shouldShowBottomContainer = item?.bottom_container?.let {
                    // Presence alone decides visibility. For example, an empty bottom_container
                    // message still gives true.
                    true
                } ?: run {
                    // Reached when the item or its bottom_container is null.
                    false
                },
                shouldSeparator = item?.bottom_container?.let {
                   // The proto holds a hide flag, so it is inverted here. For example,
                   // should_hide_separator = false gives shouldSeparator = true.
                   !it.should_hide_separator
                } ?: run {
                    // With no bottom container there is nothing to separate, so the flag is false
                    // rather than null.
                    false
                },
                bottomContainerButtonData = item?.bottom_container?.right_button?.toButtonData(),
                bottomContainerImageData = item?.bottom_container?.right_image?.toImageData(null),
                bottomContainerLeftTag = item?.bottom_container?.left_tag?.toTagData(),
                clickActionData = item?.click_action?.let {
                    // Both click actions, here and in BottomContainer2, go through the same
                    // ActionItemMapper conversion.
                    ActionItemMapper.toActionItemData(it)
                },
                footerContainerData = item?.footer_container?.let {
                    // The footer is created whenever footer_container exists, even if its title,
                    // image and color are all absent.
                    FooterContainerData(
                        title = it.title?.toZTextData(),
                        image = it.image?.toImageData(null),
                        bgColor = it.bg_color?.toColorData()
                    )
                },
                bottomContainerLeftTitleData = item?.bottom_container?.left_title?.toZTextData(),
                ratingDataList = item?.bottom_container?.rating_item_data?.let {
                    // mapRatingItems is called inside DTStarSnippetDataType2's scope, so rating
                    // rows get the same mapping as the star snippet.
                    with(DTStarSnippetDataType2) { it.mapRatingItems() }
                },
                ratingData = item?.bottom_container?.rating_tag,
                snippetBgColor = item?.bg_color?.toColorData(),
                bottomContainerData2 = item?.bottom_container_2?.let {
                    // it.tracking_data is applied to the new BottomContainer2 through also, so
                    // this container carries tracking separate from the snippet-level data.
                    BottomContainer2(
                        title = it.title?.toZTextData(),
                        leftIconData = it.left_icon?.toEdIconDataWithBg().apply {
                            // apply is called without a safe call, so this is nullable. When
                            // left_icon is absent, the block runs on null and sets nothing.
                            // Otherwise the corner radius is the size_500 dimension in pixels, as
                            // a Float.
                            this?.cornerRadius = ResourceUtils.getDimensionPixelSize(R.dimen.size_500).toFloat()
                        },
                        rightIconData = it.right_icon?.toEdIconDataWithBg().apply {
                            // Same corner-radius rule as the left icon, so both icons share one
                            // rounded shape.
                            this?.cornerRadius = ResourceUtils.getDimensionPixelSize(R.dimen.size_500).toFloat()
                        },
                        rightTitle = it.right_title?.toZTextData(),
                        clickActionData = it.click_action?.let { action -> ActionItemMapper.toActionItemData(action) }
                    ).also { data ->
                        TrackingHelper.applyTrackingData(data, it.tracking_data)
                    }
                }
            )

            // Runs after the whole object is built, so the served event refers to the complete
            // snippet. A null item passes null tracking data.
            TrackingHelper.trackServed(dataType12, item?.snippet_common_data?.tracking_data)
            return dataType12
        }
    }

    /**
     * Extends BaseTrackingData so that fromItem can attach tracking to this container on its own.
     */
    data class BottomContainer2(
        val title: ZTextData? = null,
        val leftIconData: EdIconDataWithBg? = null,
        val rightIconData: EdIconDataWithBg? = null,
        val rightTitle: ZTextData? = null,
        val clickActionData: ActionItemData? = null,
    ) : BaseTrackingData(), Serializable
}
