package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.ChatSnippetResponseData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A selection bottom sheet as shown: header texts, buttons, kind, list, submit action, image and colour. */
data class BottomSheetData(
    val title: TextData?,
    val subtitle: TextData?,
    val buttons: List<BottomSheetActionButtonData>?,
    val bottomSheetType: String?,
    val listData: List<ChatSnippetResponseData>?,
    val submitAction: ChatBaseAction?,
    val imageType: ImageData?,
    val bgColor: ColorData?
) : Serializable {
    /** [imageType], as the sheet reads it. */
    val image: ImageData? get() = imageType
}
