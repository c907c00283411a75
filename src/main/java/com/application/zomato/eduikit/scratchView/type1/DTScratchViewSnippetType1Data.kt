package com.application.zomato.eduikit.scratchView.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ScratchViewSnippetType1
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A scratch card: the cover and reveal texts of [scratchViewData], an overlay animation over the
 * cover, and a subtitle shown once scratched. [scratchedState] moves from UNSCRATCHED through
 * FETCHING_CODE (the code is being fetched) to SCRATCHED.
 */
data class DTScratchViewSnippetType1Data(
    val scratchViewData: ScratchViewData? = null,
    val overlayImageData: ImageData? = null,
    var subtitle: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    var scratchedState: State = State.UNSCRATCHED
) : DTBaseSnippetData(), UniversalRvData {

    enum class State {
        UNSCRATCHED,
        FETCHING_CODE,
        SCRATCHED
    }

    /** revealPercentage is how much of the cover must be scratched off before it reveals. */
    data class ScratchViewData(
        var imageData: ImageData? = null,
        var revealTitleData: ZTextData? = null,
        var revealSubtitleData: ZTextData? = null,
        val revealPercentage: Int? = null,
        val bgColor: ColorData? = null,
        val border: Border? = null
    ) : Serializable

    /** Partial updates for an already bound card (DTScratchViewSnippetType1VR.bindView). */
    object Payload {
        /** Fills in the coupon code, title and subtitle once scratching succeeds. */
        data class UpdateScratchView(
            val couponCode: ZTextData? = null,
            val title: ZTextData? = null,
            val subtitle: ZTextData? = null
        )

        /** A failed scratch call; all fields may be null, and the failure code is shown in the coupon switcher. */
        data class ScratchCallFailed(
            val failureCode: ZTextData? = null,
            val title: ZTextData? = null,
            val button: ButtonData? = null
        )
    }

    companion object {
        /** The reveal image becomes the overlay; served tracking fires on conversion. */
        @JvmStatic
        fun fromItem(item: ScratchViewSnippetType1.Item): DTScratchViewSnippetType1Data {
            val scratchView = item.scratch_view
            return DTScratchViewSnippetType1Data(
                scratchViewData = scratchView?.let {
                    ScratchViewData(
                        imageData = it.image?.toImageData(null),
                        revealTitleData = it.reveal_title?.toZTextData(),
                        revealSubtitleData = it.reveal_subtitle?.toZTextData(),
                        revealPercentage = it.reveal_percentage,
                        bgColor = it.bg_color?.toColorData(),
                        border = it.border?.toImageBorder()
                    )
                },
                overlayImageData = scratchView?.reveal_img?.toImageData(null),
                subtitle = item.subtitle?.toZTextData(),
                clickAction = item.click_action?.let { ActionItemMapper.toActionItemData(it) }
            ).apply {
                identity = item.identity?.toEdIdentificationData()
                TrackingHelper.trackServed(this, item.snippet_common_data?.tracking_data)
            }
        }
    }
}
