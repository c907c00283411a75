package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A snippet that previews a choice and opens a bottom sheet ([bottomSheetComponent]) to make it. */
data class ItemSelectionBottomSheetComponentResponse(
    @SerializedName("id") @Expose val id: String?,
    @SerializedName("preview_component") @Expose val previewComponent: ChatSnippetResponseData?,
    @SerializedName("bottom_sheet_component") @Expose val bottomSheetComponent: BottomSheetDataTypeV1?
) : Serializable
