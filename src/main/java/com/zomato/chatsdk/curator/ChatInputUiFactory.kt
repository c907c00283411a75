/*
 * Builds display data for the chat input's attachment icons and for the audio recording bottom
 * sheet from ChatSdkConfigs. Built-in defaults fill in wherever a configured value is null. Icons
 * have two default sets, chosen by the configured input snippet type, and a configured icon is
 * used over both. The bottom sheet takes each configured text, button and colour, falling back to
 * string resources and the accent colour.
 */
package com.zomato.chatsdk.curator

import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.chatsdk.chatuikit.molecules.data.InputSnippetType
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import ticketnew.android.ui.R

object ChatInputUiFactory {

    fun buildAttachmentIcon(icon: AttachmentIcon): AttachmentIconData {
        // Only a config value equal to TICKETING's type selects TICKETING. A null
        // chatWindowConfig, a null type or any other value selects CHAT.
        val type = when (ChatSdkConfigs.chatWindowConfig?.inputSnippetType) {
            InputSnippetType.TICKETING.type -> InputSnippetType.TICKETING
            else -> InputSnippetType.CHAT
        }

        // Each branch uses the configured icon when it is non-null and only otherwise picks the
        // CHAT or TICKETING default. The icon name is taken from config as it is, with no
        // fallback.
        return when (icon) {
            AttachmentIcon.AUDIO -> AttachmentIconData(
                icon = AttachmentIcon.AUDIO,
                iconData = ChatSdkConfigs.audioConfig.icon
                    ?: run {
                        // Every type other than CHAT, which here can only be TICKETING, takes the
                        // second code.
                        if (type == InputSnippetType.CHAT) {
                            IconData("E967")
                        } else {
                            IconData(code = "EC7E")
                        }
                    },
                iconName = ChatSdkConfigs.audioConfig.icon_name
            )

            AttachmentIcon.CAMERA -> AttachmentIconData(
                icon = AttachmentIcon.CAMERA,
                iconData = ChatSdkConfigs.cameraConfig.icon
                    ?: run {
                        if (type == InputSnippetType.CHAT) {
                            IconData("E94D")
                        } else {
                            IconData(code = "E94E")
                        }
                    },
                iconName = ChatSdkConfigs.cameraConfig.icon_name
            )

            AttachmentIcon.LIBRARY -> AttachmentIconData(
                icon = AttachmentIcon.LIBRARY,
                iconData = ChatSdkConfigs.libraryConfig.icon
                    ?: run {
                        if (type == InputSnippetType.CHAT) {
                            IconData("E867")
                        } else {
                            IconData(code = "EC7A")
                        }
                    },
                iconName = ChatSdkConfigs.libraryConfig.icon_name
            )

            AttachmentIcon.CONTACT -> AttachmentIconData(
                icon = AttachmentIcon.CONTACT,
                iconData = ChatSdkConfigs.contactConfig.icon
                    ?: run {
                        if (type == InputSnippetType.CHAT) {
                            IconData("EC87")
                        } else {
                            IconData(code = "EC87")
                        }
                    },
                iconName = ChatSdkConfigs.contactConfig.icon_name
            )

            AttachmentIcon.LOCATION -> AttachmentIconData(
                icon = AttachmentIcon.LOCATION,
                iconData = ChatSdkConfigs.locationConfig.icon
                    ?: run {
                        if (type == InputSnippetType.CHAT) {
                            IconData("E92B")
                        } else {
                            IconData(code = "EA94")
                        }
                    },
                iconName = ChatSdkConfigs.locationConfig.icon_name
            )

            AttachmentIcon.PDF -> AttachmentIconData(
                icon = AttachmentIcon.PDF,
                iconData = ChatSdkConfigs.pdfConfig.icon
                    ?: run {
                        if (type == InputSnippetType.CHAT) {
                            IconData("EA06")
                        } else {
                            IconData(code = "EA06")
                        }
                    },
                iconName = ChatSdkConfigs.pdfConfig.iconName
            )
            // NONE (the picker dismissed) has no icon of its own.
            AttachmentIcon.NONE -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Each field prefers the configured bottomSheetData value. It uses a default only when that
     * value, or bottomSheetData itself, is null.
     */
    fun buildAudioBottomSheetData(): AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentData {
        return AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentData(
            null,
            audioAttachmentTitle = ChatSdkConfigs.audioConfig.bottomSheetData?.audioAttachmentTitle
                ?: TextData(ChatSdkGlobals.app.getString(R.string.chat_sdk_audio_fragment_title)),
            audioAttachmentSubtitle1 = ChatSdkConfigs.audioConfig.bottomSheetData?.audioAttachmentSubtitle1
                ?: TextData(ChatSdkGlobals.app.getString(R.string.chat_sdk_audio_fragment_subtitle)),
            audioAttachmentSubtitle2 = ChatSdkConfigs.audioConfig.bottomSheetData?.audioAttachmentSubtitle2
                ?: TextData(ChatSdkGlobals.app.getString(R.string.chat_sdk_audio_fragment_example)),
            shouldEnableOneTapRecord = ChatSdkConfigs.audioConfig.shouldEnableOneTapRecord == true,
            audioAttachmentSubmitButton = ChatSdkConfigs.audioConfig.bottomSheetData?.audioAttachmentSubmitButton
                ?: ButtonData().apply {
                    // A configured button is used unchanged. These text, type, size and background
                    // defaults apply only to the button built when none is configured.
                    text = ChatSdkGlobals.app.getString(R.string.chat_sdk_audio_fragment_button)
                    // The elvis keeps any type ButtonData() already starts with and uses solid
                    // otherwise. size and bgColor follow the same rule with large and the accent
                    // colour.
                    type = this.type ?: "solid" // Default to solid
                    size = this.size ?: "large"
                    bgColor = this.bgColor ?: ChatUiKitInitializer.getAccentColorData()
                },
            audioRecordContainerConfig = AudioInputBottomSheetChatSDKFragment.RecordContainerColorConfig(
                bgColor = ChatSdkConfigs.audioConfig.bottomSheetData?.recordContainerConfigs?.bgColor
                    ?: ChatUiKitInitializer.getAccentColorData(),
                textColor = ChatSdkConfigs.audioConfig.bottomSheetData?.recordContainerConfigs?.textColor,
                recordIconColor = ChatSdkConfigs.audioConfig.bottomSheetData?.recordContainerConfigs?.iconsColor,
            )
        )
    }
}
