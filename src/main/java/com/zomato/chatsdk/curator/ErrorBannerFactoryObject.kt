package com.zomato.chatsdk.curator

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.chatsdk.curator.buildErrorStateBanner as errorStateBannerOf

/**
 * The banner of ErrorBannerFactory.kt, reached as a member under the names its caller writes:
 * isOnline is the flag the builder reads inverted (false shows the no-internet text, primaryText),
 * secondaryText is the text shown otherwise, with the retry pill when isCustomerWarning is set.
 */
object ErrorBannerFactory {
    fun buildErrorStateBanner(
        isOnline: Boolean,
        isCustomerWarning: Boolean,
        primaryText: TextData,
        secondaryText: TextData,
    ) = errorStateBannerOf(isOnline, isCustomerWarning, primaryText, secondaryText)
}
