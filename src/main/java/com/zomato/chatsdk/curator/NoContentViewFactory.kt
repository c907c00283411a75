/*
 * Builds no-content view data for two error states. The message and drawable come from the
 * resource provider and are keyed by the error state, so both views follow whatever that provider
 * returns.
 */
package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.init.ChatSdkErrorStates
import com.zomato.chatsdk.chatuikit.data.ChatSDKNoContentViewData
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

import ticketnew.android.ui.R

/**
 * Besides the text and drawable, this adds a try-again button colored with the UI kit accent
 * color. No click action is set on the button here.
 */
fun buildSomethingWentWrongView() =
    ChatSDKNoContentViewData(
        text =
            TextData(
                ChatSdkGlobals
                    .requireResourceProvider()
                    .getErrorMessage(ChatSdkErrorStates.SOMETHING_WENT_WRONG),
            ),
        drawableResource =
            ChatSdkGlobals
                .requireResourceProvider()
                .getErrorDrawable(ChatSdkErrorStates.SOMETHING_WENT_WRONG),
        buttonData =
            ButtonData().apply {
                text =
                    ChatSdkGlobals
                        .requireApplication()
                        .resources
                        .getString(R.string.chat_sdk_try_again)
                color = ChatUiKitInitializer.getAccentColorData()
            },
    )

/**
 * Unlike the something-went-wrong view, this passes no button data, so the view carries only the
 * retry-exceeded message and drawable.
 */
fun buildRetryExceededView() =
    ChatSDKNoContentViewData(
        text =
            TextData(
                ChatSdkGlobals
                    .requireResourceProvider()
                    .getErrorMessage(ChatSdkErrorStates.RETRY_EXCEEDED),
            ),
        drawableResource =
            ChatSdkGlobals
                .requireResourceProvider()
                .getErrorDrawable(ChatSdkErrorStates.RETRY_EXCEEDED),
    )
