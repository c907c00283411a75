/*
 * Converts a PopupType2ActionData payload into the DTPopupDataType2 that PopupType2View binds.
 * Each payload field goes through a conversion helper. Text gets a default font token, centered
 * alignment and a grey color resource, and both icons get the same corner radius. Tracking data
 * from the payload is attached after the object is built, through apply.
 */
package com.application.zomato.eduikit.popup.type2

import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIconDataWithBg
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.PopupType2ActionData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.text.TextData

import ticketnew.android.ui.R

object PopupDataMapper {

    @JvmStatic
    fun fromActionData(data: PopupType2ActionData): DTPopupDataType2 =
      DTPopupDataType2(
        imageData = data.image?.toImageData(null),
        title = data.title.toZTextData(
          defaultToken = Font.Token.TOKEN_TYPE_TITLE_2,
          defaultAlignment = TextData.ALIGNMENT.center.toString(),
          colorResId = R.color.sushi_grey_050,
        ),
        subtitle = data.subtitle.toZTextData(
          defaultToken = Font.Token.TOKEN_TYPE_BODY_2,
          defaultAlignment = TextData.ALIGNMENT.center.toString(),
          colorResId = R.color.sushi_grey_150,
        ),
        leftIconData = data.left_icon?.toEdIconDataWithBg()?.apply {
          // Replaces whatever radius the icon helper set, reading size_100 through ResourceUtils.
          cornerRadius = ResourceUtils.getDimension4(R.dimen.size_100)
        },
        rightIconData = data.right_icon?.toEdIconDataWithBg()?.apply {
          // Same radius as the left icon, so both icons match.
          cornerRadius = ResourceUtils.getDimension4(R.dimen.size_100)
        },
        bgColor = data.bg_color?.toColorData(),
        bgGradient = data.bg_gradient?.toGradientColorDataSimple(),
        // Only positive times are used, scaled by 1000 to milliseconds
        dismissTime = data.dismiss_time.takeIf { it > 0f }?.let { (it * 1000).toLong() },
      ).apply { TrackingHelper.applyTrackingData(this, data.tracking_data) }

}
