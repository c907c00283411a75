package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A bottom sheet of list snippets to choose from: header texts, buttons, the kind of sheet, the
 * list, the action that submits the choice, and the header image and colour.
 */
data class BottomSheetDataTypeV1(
    @SerializedName("title") @Expose val title: TextData?,
    @SerializedName("subtitle") @Expose val subtitle: TextData?,
    @SerializedName("buttons") @Expose val buttons: List<ActionButton>?,
    @SerializedName("bottom_sheet_type") @Expose val bottomSheetType: String?,
    @SerializedName("list_data") @Expose val listData: List<ChatSnippetResponseData>?,
    @SerializedName("submit_action") @Expose val submitAction: ChatBaseAction?,
    @SerializedName("image") @Expose val image: ImageData?,
    @SerializedName("bg_color") @Expose val bgColor: ColorData?
) : Serializable
