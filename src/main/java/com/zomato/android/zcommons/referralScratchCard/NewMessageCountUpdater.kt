/*
 * Announces the new-message count for accessibility and shows or hides the chat window's
 * new-message banner, and it is written as a function applied to a ChatMainWindowFragment. The
 * count is fixed at construction, so each new count needs a new instance. A positive count shows
 * the banner with its count text and hides the drop-down icon, while zero or a negative count
 * hides the banner.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.view.View
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.setTextData
import ticketnew.android.ui.R

class NewMessageCountUpdater(private val count: Int) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(fragment: ChatMainWindowFragment) {
        AccessibilityUtils.announceForAccessibility(
            fragment.context,
            if (count > 0) {
                count.toString()
            } else {
                "" + fragment.resources.getString(R.string.accessibility_new_message)
            }
        )
        // Zero and negative counts are handled alike, so the banner is hidden rather than showing
        // "0" or a negative number.
        if (count <= 0) {
            fragment.newMessageLayout.visibility = View.GONE
        } else {
            fragment.newMessageLayout.visibility = View.VISIBLE
            // The drop-down icon is hidden whenever the banner is shown, so the two are not
            // visible together.
            fragment.dropDownIconLayout.visibility = View.GONE
            val textView = fragment.newMessageTextView
            val newMessageString = ChatSdkGlobals.getApp().resources.getString(R.string.chat_sdk_new_message)
            // With count 5 the label reads as "5" followed by a space and the localized
            // new-message string.
            val text = "$count $newMessageString"
            // If any link in the config chain is null, the accent colour from the UI kit
            // initializer is used instead.
            val titleColor = ChatSdkConfigs.colorConfig?.windowComponents?.jumpRecentControlColor?.titleColor
                ?: ChatUiKitInitializer.getAccentColorData()
            textView.setTextData(
                ZTextData.create(22, TextData(text, titleColor))
            )
        }
    }
}
