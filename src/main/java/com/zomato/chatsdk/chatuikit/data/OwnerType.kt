package com.zomato.chatsdk.chatuikit.data

import android.view.Gravity
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import ticketnew.android.ui.R

/**
 * Who wrote a bubble: the user (SENDER, drawn on the end side), the other party (RECEIVER, start side)
 * or the bot replying on the user's behalf (ZIA_SENDER, start side). Carries the bubble's gravity and
 * its paddings with and without a header.
 */
enum class OwnerType(
    val gravity: Int,
    val paddingConfig: LayoutConfigData,
    val paddingConfigBubbleV2: LayoutConfigData,
    val headerPaddingConfig: LayoutConfigData
) {
    SENDER(
        Gravity.END,
        LayoutConfigData(marginStart = R.dimen.sushi_spacing_page_side, marginTop = R.dimen.sushi_spacing_micro),
        LayoutConfigData(marginStart = R.dimen.sushi_spacing_page_side, marginTop = R.dimen.sushi_spacing_nano),
        LayoutConfigData(marginStart = R.dimen.sushi_spacing_page_side, marginTop = R.dimen.sushi_spacing_base)
    ),
    RECEIVER(
        Gravity.START,
        LayoutConfigData(marginEnd = R.dimen.sushi_spacing_page_side, marginTop = R.dimen.sushi_spacing_micro),
        LayoutConfigData(marginEnd = R.dimen.sushi_spacing_page_side, marginTop = R.dimen.sushi_spacing_nano),
        LayoutConfigData(marginEnd = R.dimen.sushi_spacing_page_side, marginTop = R.dimen.sushi_spacing_base)
    ),
    ZIA_SENDER(
        Gravity.START,
        LayoutConfigData(marginEnd = R.dimen.sushi_spacing_page_side, marginTop = R.dimen.sushi_spacing_micro),
        LayoutConfigData(marginEnd = R.dimen.sushi_spacing_page_side, marginTop = R.dimen.sushi_spacing_nano),
        LayoutConfigData(marginEnd = R.dimen.sushi_spacing_page_side, marginTop = R.dimen.sushi_spacing_base)
    )
}
