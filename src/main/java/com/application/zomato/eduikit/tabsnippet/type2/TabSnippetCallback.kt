/*
 * Bundles two one-argument handlers behind a kind switch. Kind 0 treats the argument as an
 * animation value and applies scale and alpha to the target view, flattening its height by the
 * layout's animationProgress. Any other kind treats the argument as a chat fragment and handles a
 * tapped interactive child. Blocking content types are stored on the fragment and the rest are
 * submitted. The child's action and any secondary click actions then run.
 */
package com.application.zomato.eduikit.tabsnippet.type2

import android.view.View
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.FileUploadActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionV2ChatAction
import com.zomato.chatsdk.chatcorekit.network.response.TextInputActionContent
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.repositories.data.ActionOrigin

class TabSnippetCallback(
    val kind: Int,
    val data: Any?,
    val target: Any?
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind){
            0 -> {
                val animation = p1 as Float
                val phase = (data as DTTabSnippetType2Layout).data?.animationProgress ?: 0.0f
                // With phase 0 the factor is 1, and with phase 1 it is 0.5, so an animation value
                // of 1 gives scaleY 0.5 while scaleX stays at 1.0.
                val heightFactor = 1.0f / (phase + 1.0f)
                // Scales from 0.8 up to 1.0 as the animation value goes from 0 to 1
                val scale = 0.19999999f * animation + 0.8f
                (target as View).apply {
                    this.scaleX = scale
                    this.scaleY = scale * heightFactor
                    // Alpha follows the raw animation value, so a value of 0 hides the view
                    // completely while it sits at 0.8 scale.
                    this.alpha = animation
                }

            }
            else -> {
                val chatMainWindowFragment = p1 as ChatMainWindowFragment
                // A null target skips everything for this kind, including the actions run further
                // down.
                val actionable = target as ZiaBaseChatBubbleDataInterface?
                actionable?.let { actionableChatBubbleData ->
                    val childData = data as ZiaInteractiveChildData
                    val actionData = childData?.action
                    val chatBaseAction = actionData as? ChatBaseAction
                    val actionContent = chatBaseAction?.content
                    val isContentInBlockingList = actionContent is TextInputActionContent ||
                            actionContent is FileUploadActionContent ||
                            actionContent is ItemSelectionV2ChatAction

                    // Only the storing step depends on the content type; the action and the
                    // secondary click actions below run in both branches.
                    if (isContentInBlockingList) {
                        chatMainWindowFragment.interactiveChildData = childData
                    } else {
                        chatMainWindowFragment.submitInteractiveChild(childData, actionableChatBubbleData)
                    }

                    chatBaseAction?.let { chatBaseAction ->
                        chatMainWindowFragment.performActions(listOf(chatBaseAction), ActionOrigin.ZIA_OPTION)
                    }

                    childData?.let { inflowData ->
                        inflowData.secondaryClickActions?.let { actionItemData ->
                            ChatMainWindowFragment.handleGenericActionable(chatMainWindowFragment, actionItemData)
                        }
                    }
                }
            }
        }
        return Unit
    }

}
