package com.zomato.chatsdk.chatuikit.helpers

import androidx.annotation.StringRes
import ticketnew.android.ui.R

/**
 * Delivery state of an outgoing chat bubble, shown by its status tick. deliveryIcon is the icon
 * font string of the tick (the views colour READ blue, the rest grey).
 */
enum class DeliveryStatus(@StringRes val deliveryIcon: Int) {
    SENDING(R.string.icon_font_clock),
    SENT(R.string.icon_font_single_tick),
    DELIVERED(R.string.icon_font_double_tick),
    READ(R.string.icon_font_double_tick),
    FAILED(R.string.icon_font_alert),
    UPLOADING(R.string.icon_font_clock),
    UPLOADED(R.string.icon_font_single_tick)
}
