/*
 * Converts a PopupType1ActionData proto into the DTPopupDataType1 that PopupType1View renders.
 * Each proto field goes through its own converter, with centred defaults for the title and
 * subtitle and a grey colour for the subtitle. Tracking data is applied to the finished object
 * before it is returned.
 */
package com.application.zomato.eduikit.popup.type1

import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.PopupType1ActionData
import com.zomato.ui.atomiclib.data.text.TextData
import ticketnew.android.ui.R

fun PopupType1ActionData.toPopupDataType1(): DTPopupDataType1 {
    // Both separators take the proto's single separator field, and is_non_cancellable is inverted
    // into isPopupCancellable. A dismiss_time of 3 becomes 3000, while 0 or below becomes null.
    val newData = DTPopupDataType1(
        imageData = image?.toImageData(null),
        title = title.toZTextData(
            defaultToken = Font.Token.TOKEN_TYPE_TITLE_2,
            defaultAlignment = TextData.ALIGNMENT.center.toString()
        ),
        subtitle = subtitle.toZTextData(
            defaultToken = Font.Token.TOKEN_TYPE_LABEL_3,
            colorResId = R.color.sushi_grey_400,
            defaultAlignment = TextData.ALIGNMENT.center.toString()
        ),
        separatorData = separator,
        separator2Data = separator,
        buttonData = bottom_button?.toButtonData(),
        button2Data = bottom_button_2?.toButtonData(),
        bgColor = bg_color?.toColorData(),
        bgGradient = bg_gradient?.toGradientColorDataSimple(),
        overlayImageData = overlay?.toImageData(null),
        // Scaled by 1000 (to milliseconds); only positive values are kept
        dismissTime = dismiss_time.takeIf { it > 0 }?.times(1000)?.toLong(),
        isPopupCancellable = !is_non_cancellable,
        dismissAction = dismiss_action?.let { ActionItemMapper.toActionItemData(it) }
    )
    // Tracking is applied to the built object rather than passed to the constructor, so it must
    // run after construction.
    TrackingHelper.applyTrackingData(newData, tracking_data)
    return newData
}

/**
 * Gives callers a plain function that delegates to the extension above.
 */
object PopupType1DataMapper {
    fun toPopupDataType1(actionData: PopupType1ActionData): DTPopupDataType1 = actionData.toPopupDataType1()
}
