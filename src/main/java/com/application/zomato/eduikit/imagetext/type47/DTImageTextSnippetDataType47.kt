/*
 * Maps a type 47 snippet proto item into a view model with two display configurations, one for the
 * selected state and one for the unselected state, plus a click action, a background colour and an
 * action delay. The Factory converts each proto field through the shared mapper helpers. It then
 * sets identity and records served tracking on the built object. isSelected is a var so that the
 * view holder can flip it in place on click.
 */
package com.application.zomato.eduikit.imagetext.type47

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType47
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class DTImageTextSnippetDataType47(
    var isSelected: Boolean? = null,
    val clickAction: ActionItemData? = null,
    val selectedConfig: Config? = null,
    val unselectedConfig: Config? = null,
    val bgColorData: ColorData? = null,
    val delay: Long? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object Factory {
        /**
         * delay always gets a value because action_delay is converted directly with toLong. Every
         * other field stays null when its proto field is absent.
         */
        fun fromSnippetData(snippetData: ImageTextSnippetType47.Item): DTImageTextSnippetDataType47 = DTImageTextSnippetDataType47(
            isSelected = snippetData.is_selected,
            clickAction = snippetData.click_action?.let { nonNullClickAction ->
                ActionItemMapper.toActionItemData(nonNullClickAction)
            },
            unselectedConfig = convertConfig(snippetData.unselected_config),
            selectedConfig = convertConfig(snippetData.selected_config),
            bgColorData = snippetData.bg_color?.toColorData(),
            delay = snippetData.action_delay.toLong()
        ).apply {
            // These steps run in apply, after construction, because they act on the finished
            // object. trackServed receives the object itself along with tracking data that may be
            // null.
            identity = snippetData.identity?.toEdIdentificationData()
            TrackingHelper.trackServed(this, snippetData.snippet_common_data?.tracking_data)
        }

        /**
         * Returns null when the proto config is absent. Otherwise each image and text is converted
         * on its own, so a missing one becomes null while the rest are kept.
         */
        private fun convertConfig(config: ImageTextSnippetType47.Item.Config?): Config? {
            return config?.let { it ->
                Config(
                    leftImageData = it.left_image?.toImageData(null),
                    rightImageData = it.right_image?.toImageData(null),
                    titleData = it.title?.toZTextData(),
                    subtitleData = it.subtitle?.toZTextData()
                )
            }
        }
    }

    /**
     * Holds the four elements shown for one state: the left and right images, the title and the
     * subtitle.
     */
    data class Config(
        val leftImageData: ImageData? = null,
        val rightImageData: ImageData? = null,
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null
    ): Serializable
}
