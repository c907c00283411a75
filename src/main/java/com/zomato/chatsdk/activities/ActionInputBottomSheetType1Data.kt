package com.zomato.chatsdk.activities

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatuikit.data.ActionableButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Content of the action input bottom sheet: header, list, buttons, submit action, image and colour. */
data class ActionInputBottomSheetType1Data(
    val title: TextData?,
    val subtitle: TextData?,
    val listData: List<Any>?,
    val buttons: List<ActionableButton>?,
    val submitAction: ChatBaseAction?,
    val image: ImageData?,
    val bgColor: ColorData?
) : Serializable
