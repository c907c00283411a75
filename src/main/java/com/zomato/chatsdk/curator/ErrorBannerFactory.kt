/*
 * Builds error-state banner data for two connection states, choosing the text, the icon and
 * whether a retry button appears. All colors come from ChatBubbleColors, and buildRetryButton
 * supplies the outline retry button used in both cases.
 */
package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatuikit.data.ErrorStateBannerData
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.utils.ChatBubbleColors
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

import ticketnew.android.ui.R

/**
 * When isOfflineView is false, the banner shows noInternetBannerText with one icon and always
 * includes a retry button. When it is true, it shows mqttBannerText with another icon and adds the
 * retry button only if showRetryPill is set. Both banners use corner radius 100.
 */
fun buildErrorStateBanner(
    isOfflineView: Boolean,
    showRetryPill: Boolean,
    noInternetBannerText: TextData,
    mqttBannerText: TextData,
): ErrorStateBannerData =
    if (!isOfflineView) {
        val data =
            IconData(
                code = "e9b5",
                color = ChatBubbleColors.getErrorBannerTitleColor(),
            )
        val buttonData =
            buildRetryButton(
                ChatSdkGlobals.requireApplication().resources.getString(R.string.chat_sdk_retry),
            )

        ErrorStateBannerData(
            text = noInternetBannerText,
            buttonText = buttonData,
            iconData = data,
            backgroundColor = ChatBubbleColors.getErrorBannerBgColor(),
            cornerRadius = 100,
        )
    } else {
        ErrorStateBannerData(
            text = mqttBannerText,
            buttonText =
                if (showRetryPill) {
                    buildRetryButton(
                        ChatSdkGlobals
                            .requireApplication()
                            .resources
                            .getString(R.string.chat_sdk_retry),
                    )
                } else {
                    null
                },
            iconData =
                IconData(
                    code = "e82c",
                    color = ChatBubbleColors.getErrorBannerTitleColor(),
                ),
            backgroundColor = ChatBubbleColors.getErrorBannerBgColor(),
            cornerRadius = 100,
        )
    }

/**
 * The text and border take the banner title color and the fill takes the banner background color,
 * so the small outline button matches the banner it sits on.
 */
fun buildRetryButton(title: String) =
    ButtonData()
        .apply {
            this.type = "outline"
            this.text = title
            this.color = ChatBubbleColors.getErrorBannerTitleColor()
            this.bgColor = ChatBubbleColors.getErrorBannerBgColor()
            this.borderColor = ChatBubbleColors.getErrorBannerTitleColor()
            this.size = "small"
        }
