/*
 * Builds the display data for the audio permission dialog. One flag, isPermanentlyDenied, picks
 * the wording of both the header and the primary button. The header text comes from ChatSdkConfigs
 * and is coloured by ChatBubbleColors, with a colour resource also passed. Both buttons take the
 * UI kit accent colour, and the secondary button's text never changes.
 */
package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.utils.ChatBubbleColors
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.utils.PermissionUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R

object PermissionDialogFactory {

    fun createPermissionDialog(isPermanentlyDenied: Boolean):PermissionUtils.PermissionDialogData {
        // The icon is the same for both cases. Only the texts depend on the flag.
        val iconData: IconData = IconData("E967")
        val headerData = ZTextData.Companion.createFromTextData(
            14,
            TextData(
                text = if (isPermanentlyDenied) {
                    ChatSdkConfigs.audioDenied
                } else {
                    ChatSdkConfigs.audioNotGiven
                },
                color = ChatBubbleColors.getPermissionBannerTextColor()
            ), colorResId = R.color.sushi_grey_900
        )
        // The left button carries the secondary label and the right button the primary one,
        // matching the string resource names.
        val leftButton = ButtonData().apply {
            text = AtomicContextHolder.getString(R.string.chat_sdk_permission_dialog_secondary_button)
            color = ChatUiKitInitializer.accentColorData
        }
        val rightButton = ButtonData().apply {
            // The primary label changes with the flag, so it reads differently once permission has
            // been permanently denied.
            text = if (isPermanentlyDenied) {
                AtomicContextHolder.getString(R.string.chat_sdk_permission_dialog_primary_button_is_denied)
            } else {
                AtomicContextHolder.getString(R.string.chat_sdk_permission_dialog_primary_button)
            }
            color = ChatUiKitInitializer.accentColorData
        }
         return PermissionUtils.PermissionDialogData(
            iconData = iconData,
            headerData = headerData,
            rightButtonData = rightButton,
            leftButtonData = leftButton
        )
    }
}
