/*
 * Builds the header snippet's UI data from a HeaderSnippetType1.Item proto and records that it was
 * served. fromItem converts each nullable proto field with its matching extension converter, so a
 * missing field stays null. When there is no left image, it falls back to the title's prefix
 * image. It then passes the finished object and the item's tracking data to trackServed before
 * returning it.
 */
package com.application.zomato.eduikit.headersnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.utils.trackServed
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.HeaderSnippetType1
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field is nullable and defaults to null, so a header can show any subset of its parts;
 * identity is a var and can be reassigned after construction.
 */
data class EdHeaderSnippetDataType1(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val rightIcon: IconData? = null,
    val leftImage: ImageData? = null,
    val rightTitleData: ZTextData? = null,
    val rightButtonData: ButtonData? = null,
    val clickAction: ActionItemData? = null,
    override val id: String? = null,
    override var identity: EdIdentificationData? = null,
    val leftIcon: IconData? = null
) : DTBaseSnippetData(), UniversalRvData, Identifiable {
    companion object {
        /**
         * A null item is accepted: every safe call then yields null, and the resulting all-null
         * header is still tracked; id is never set here and stays null.
         */
        fun fromItem(item: HeaderSnippetType1.Item?): EdHeaderSnippetDataType1 {
            val type1 = EdHeaderSnippetDataType1(
                titleData = item?.title?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_TITLE_1),
                subtitleData = item?.subtitle?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_TITLE_3),
                rightIcon = item?.right_icon?.toIconData(),
                // Without a left image, the title's prefix image is used and shown square
                leftImage = item?.left_image?.toImageData(null) ?: item?.title?.prefix_image?.toImageData(null)?.apply {
                    // The apply binds only to the prefix-image branch, so a real left image keeps
                    // its own aspect ratio.
                    aspectRatio = 1f
                },
                rightTitleData = item?.right_title?.toZTextData(),
                rightButtonData = item?.right_button?.toButtonData(),
                clickAction = item?.click_action?.let { ActionItemMapper.toActionItemData(it) },
                identity = item?.identity?.toEdIdentificationData(),
                leftIcon = item?.left_icon?.toIconData(),
            )
            // Tracking runs before return and gets null tracking data when the item or its
            // snippet_common_data is missing.
            trackServed(type1, item?.snippet_common_data?.tracking_data)
            return type1
        }
    }
}
