/*
 * Runs on the chat window fragment for a bubble's action data. Item-selection data with a bottom
 * sheet component opens a version-one bottom sheet, and any other data is submitted as a form for
 * the bubble.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ActionButton
import com.zomato.chatsdk.chatcorekit.network.response.BottomSheetDataTypeV1
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatuikit.data.ItemSelectionBottomSheetComponentData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface
import java.io.Serializable

internal class BottomSheetDisplayAction(
    val data: Any,
    val bubbleData: ZiaBaseChatBubbleDataInterface,
    val tag: Any
) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(mainFragment: ChatMainWindowFragment) {
        val data = this.data
        // Data that is not item-selection data, or that lacks a component, must be Serializable,
        // since both submit paths cast it and the cast throws otherwise.
        if (data is ItemSelectionBottomSheetComponentData) {
            val componentData = data.bottomSheetComponent
            if (componentData != null) {
                val header = componentData.title
                val subheader = componentData.subtitle
                val actions =
                    componentData.buttons?.map {
                        // Each button is rewrapped with its action type and data; a null button
                        // action yields an action whose type and data are both null.
                        ActionButton(it.button, ChatBaseAction(it.buttonAction?.actionType, it.buttonAction?.actionData))
                    }
                val bottomSheetType: String? = componentData.bottomSheetType
                val listData = componentData.listData
                val submitAction= componentData.submitAction
                val headerImage = componentData.image
                val upperBackgroundColor = componentData.bgColor
                // bubbleData and tag are passed through unchanged alongside the sheet data.
                mainFragment.showBottomSheetTypeV1(
                    BottomSheetDataTypeV1(header, subheader, actions, bottomSheetType, listData, submitAction, headerImage, upperBackgroundColor), bubbleData, tag
                )
            } else {
                mainFragment.submitForm(bubbleData, data as Serializable)
            }
        } else {
            mainFragment.submitForm(bubbleData, data as Serializable)
        }
    }
}
