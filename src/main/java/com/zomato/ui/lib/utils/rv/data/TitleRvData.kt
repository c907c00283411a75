package com.zomato.ui.lib.utils.rv.data

import androidx.lifecycle.LiveData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetHighlightData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData

/**
 * A section title row in a list: title and subtitle, an optional button or image on the right,
 * images above and below, vertical subtitles and tags, and the row's spacing and background.
 */
class TitleRvData(
    val titleData: TextData? = null,
    val subtitleData: TextData? = null,
    val titleColor: ColorData? = null,
    val rightButton: ButtonData? = null,
    val rightImage: ImageData? = null,
    val isAllCaps: Boolean = false,
    val isTextWrapped: Boolean = false,
    val letterSpacing: Float? = null,
    val topSpaceDimen: Any? = null,
    val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    val parentId: String? = null,
    val layoutConfig: LayoutConfigData? = null,
    val bottomTags: List<TagData>? = null,
    val topImage: ImageData? = null,
    val bottomImage: ImageData? = null,
    override var topRadius: Float? = null,
    val spanCount: Int = 0,
    val bottomSpaceDimen: Int? = null,
    override var bottomRadius: Float? = null,
    override var highlightData: SnippetHighlightData? = null,
    override var border: Border? = null,
    override var shouldRemoveOffset: Boolean? = null,
    val shouldAnimate: Boolean = false,
    var gradientColorData: GradientColorData? = null,
    val buttonData: ButtonData? = null,
    val textData: ZTextData? = null,
    val titleImage: ImageData? = null,
    var layoutConfigData: LayoutConfigData? = null,
    val clickAction: ActionItemData? = null,
    val imagesClickAction: ActionItemData? = null,
    val contentDescription: AccessibilityVoiceOverData? = null
) : BaseSnippetData(), UniversalRvData, BgColorHolder {

    override var bgColor: ColorData? = null

    /** Padding of the container that holds the title image and the button. */
    var titleImageButtonContainerLayoutConfigData: LayoutConfigData? = null

    /** Emits true when the right button should be hidden. */
    var hideRightButtonLD: LiveData<Boolean>? = null

    /** A second title block (image and text) shown under the subtitle. */
    var subtitleContainerData: TitleRvData? = null

    /** Space (dimen) kept between the text and the right button. */
    var buttonTextSpacing: Int? = null
}
