/*
 * Turns a nullable StarRatingData into text and icon models for display, built once in init. It
 * also copies the raw tagSize, value and tagText into the properties inherited from RatingData.
 */
package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.resToString
import ticketnew.android.ui.R

class ZStarRatingData(
    data: StarRatingData?,
    defaultIconString: String = R.string.icon_font_new_star_rating.resToString()
) : RatingData() {

    val ratingValue: ZTextData

    val ratingCount: ZTextData

    val iconData: ZIconData

    init {
        // tagText wins when present; otherwise value is turned into a string, and with null data
        // this gives TextData(null).
        ratingValue = ZTextData.Companion.createFromTextData(
            22, data?.tagText ?: TextData(data?.value?.toString())
        )
        ratingCount = ZTextData.Companion.createFromTextData(
            22,
            data?.subtitle,
            colorB = R.color.sushi_grey_500
        )
        iconData = ZIconData.Companion.create(
            data?.icon,
            defaultIconString,
            colorRes = R.color.sushi_yellow_700
        )
        // All three copies become null when data is null.
        tagSize = data?.tagSize
        value = data?.value
        tagText = data?.tagText
    }

}
